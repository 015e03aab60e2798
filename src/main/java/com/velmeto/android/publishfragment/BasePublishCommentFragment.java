/*
 * The comment and reply screen shared by the daily-look and repo comment pages. onCreate reads the
 * feed, ref and reply-target ids from the arguments, and onCreateView binds the views and wires
 * the watcher and click listeners. The publish listener calls submitComment once the user is
 * signed in. submitComment picks the plain or reply request by whether a ref id is present. The
 * matching callback hides the spinner and, on status 0, hands the stored text to the host activity
 * through listener.
 */
package com.velmeto.android.publishfragment;

import android.app.Activity;
import android.app.Fragment;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import com.velmeto.android.commonresource.AppSettings;
import com.velmeto.android.commonresource.utils.StringUtils;
import com.velmeto.android.data.cache.AppSession;
import com.velmeto.android.data.network.ResponseCallback;
import com.velmeto.android.request.comment.PostCommentRequest;
import com.velmeto.android.models.PostResultModel;
import com.velmeto.android.res.Layout;
import com.velmeto.android.res.Strings;
import com.velmeto.android.res.ViewIds;

public class BasePublishCommentFragment extends Fragment {

    private TextView titleView;
    private TextView publishButton;
    private ImageButton backButton;

    TextView textCountView;
    EditText contentEdit;

    /**
     * The host activity, set in onAttach and cleared in onDetach; the click listener and both
     * callbacks read it directly.
     */
    OnCommentActionListener listener;

    private String refId;
    private String feedId;
    private String toUserId;
    String toUserName;

    ProgressBar progressBar;

    /**
     * Trimmed text of the last submission, kept so the callback can pass exactly what was sent to
     * the host.
     */
    String content;

    /**
     * There is one callback per request kind; they differ only in the reply name they report,
     * which is empty for a plain comment.
     */
    private ResponseCallback<PostResultModel> noRefCallback = new NoRefCommentCallback(this);

    private ResponseCallback<PostResultModel> refCallback = new RefCommentCallback(this);

    /**
     * Shows the spinner before posting. Both callbacks hide it again on success and on error. A
     * comment that is blank after trimming is not sent.
     */
    final void submitComment() {

        if (StringUtils.isEmpty(contentEdit.getText().toString().trim())) {
            Toast.makeText(getActivity(), Strings.comment_can_not_be_empty, Toast.LENGTH_SHORT).show();
            return;
        }

        progressBar.setVisibility(View.VISIBLE);
        content = contentEdit.getText().toString().trim();
        // No ref id means a plain comment on the feed; otherwise it is a reply carrying the ref
        // id, an empty string, and the target user's name and id.
        if(StringUtils.isEmpty(refId)) {

            PostCommentRequest.create(AppSession.getInstance().getHost(),
                    AppSession.getInstance().getToken(),
                    feedId, content).execute(noRefCallback);
        } else {

            PostCommentRequest.create(AppSession.getInstance().getHost(),
                    AppSession.getInstance().getToken(),
                    feedId, content, refId, "", toUserName, toUserId).execute(refCallback);
        }
    }

    private void bindViews(View view) {

        //get the view reference from view
        backButton = (ImageButton) view.findViewById(ViewIds.ibtn_back);
        titleView = (TextView) view.findViewById(ViewIds.tv_title);
        publishButton = (TextView) view.findViewById(ViewIds.tv_publish);
        textCountView = (TextView) view.findViewById(ViewIds.tv_curtext_num);
        contentEdit = (EditText) view.findViewById(ViewIds.et_content);
        progressBar = (ProgressBar) view.findViewById(ViewIds.pb_wheel);
        //set the data for view
        titleView.setText(Strings.publish_comment);
        //set listeners
        contentEdit.addTextChangedListener(new CommentTextWatcher(this));
        backButton.setOnClickListener(new CommentBackClickListener(this));
        publishButton.setOnClickListener(new CommentPublishClickListener(this));
    }

    @Override
    public void onAttach(Activity activity) {

        super.onAttach(activity);
        try {
            listener = (OnCommentActionListener) activity;
        } catch (ClassCastException e) {
            throw new ClassCastException(activity.toString() + " must implement OnActionListener");
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        Bundle bundle = getArguments();
        // getArguments must not be null; both comment activities always pass a bundle with these
        // four keys.
        feedId = bundle.getString("comment_feed_id");
        refId = bundle.getString("comment_ref_id");
        toUserName = bundle.getString("comment_touser_name");
        toUserId = bundle.getString("comment_touser_id");
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View view = inflater.inflate(Layout.fragment_base_publish_comment, container, false);
        bindViews(view);
        // Opens the keyboard on the content field as the view is created; onPause hides it again.
        AppSettings.showKeyboard(contentEdit, getActivity());
        return view;
    }

    @Override
    public void onDetach() {

        super.onDetach();
        listener = null;
    }

    @Override
    public void onPause() {

        super.onPause();
        AppSettings.hideKeyboard(getActivity(), getView());
    }
}
