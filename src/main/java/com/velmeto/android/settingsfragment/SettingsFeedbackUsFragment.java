/*
 * Collects free-text feedback and posts it with the user's name and uid from UserSession and the
 * phone's device id. FeedbackTextWatcher shows the publish button only while the field has text,
 * and FeedbackCallback handles the response by filling feedbackDialog and, after a delay,
 * finishing the activity. feedbackDialog is package-private because the callback and its timer
 * tasks set and dismiss it.
 */
package com.velmeto.android.settingsfragment;

import android.app.Fragment;
import android.content.Context;
import android.os.Bundle;
import android.telephony.TelephonyManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.TextView;

import com.velmeto.android.commonresource.UserSession;
import com.velmeto.android.commonresource.widget.FloatMessageDialog;
import com.velmeto.android.data.cache.AppSession;
import com.velmeto.android.data.network.ResponseCallback;
import com.velmeto.android.api.social.FeedbackPostRequest;
import com.velmeto.android.models.PostResultModel;
import com.velmeto.android.res.Layout;
import com.velmeto.android.res.Strings;
import com.velmeto.android.res.ViewIds;

public class SettingsFeedbackUsFragment extends Fragment implements View.OnClickListener {

    private ImageButton ibtn_back;
    private TextView tv_title;
    TextView tv_publish;

    EditText et_feedback;
    /**
     * Set by FeedbackCallback on each response and dismissed by its timer task; null until the
     * first response.
     */
    FloatMessageDialog feedbackDialog;
    /**
     * Created with the fragment, so one callback and its timer field serve every post.
     */
    private ResponseCallback<PostResultModel> feedbackCallback=new FeedbackCallback(this);

    private void initViews(View view){
        ibtn_back=(ImageButton)view.findViewById(ViewIds.ibtn_back);
        tv_title=(TextView)view.findViewById(ViewIds.tv_title);
        tv_publish=(TextView)view.findViewById(ViewIds.tv_publish);
        tv_title.setText(Strings.suggestion_repo);
        ibtn_back.setOnClickListener(this);
        tv_publish.setOnClickListener(this);
        et_feedback=(EditText)view.findViewById(ViewIds.et_feedback);
        // The watcher reads et_feedback and tv_publish from this fragment, so both must be found
        // before it is added.
        et_feedback.addTextChangedListener(new FeedbackTextWatcher(this));


    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view=inflater.inflate(Layout.fragment_settings_feedback,container,false);
        initViews(view);
        return view;
    }

    @Override
    public void onClick(View view) {
        int id=view.getId();
        if(id==ViewIds.ibtn_back){
            getActivity().finish();
        }else if(id==ViewIds.tv_publish){
            TelephonyManager tm=(TelephonyManager) getActivity().getSystemService(Context.TELEPHONY_SERVICE);
            String deviceId=tm.getDeviceId();
            // The text is sent as typed with no empty check here, since the publish button is
            // hidden while the field is empty.
            FeedbackPostRequest.create(AppSession.getInstance().getHost(),et_feedback.getText().toString(), UserSession.getInstance().getUserInfo().getName(),UserSession.getInstance().getUserInfo().getUid(),deviceId).execute(feedbackCallback);
        }

    }


}
