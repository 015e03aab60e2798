/*
 * Shows a reply form addressed to a named user: a title with that name, a list, a text field and a
 * send button that stays hidden until the field has text. Separate listener classes handle back,
 * send and text changes by reading this fragment's fields, which is why sendButton and
 * replyEditText stay package-visible. The keyboard opens along with the view and closes on pause.
 */
package com.velmeto.android.messagefragment;

import android.app.Fragment;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ListView;
import android.widget.TextView;

import com.velmeto.android.commonresource.AppSettings;
import com.velmeto.android.resources.DrawableRes;
import com.velmeto.android.res.Layout;
import com.velmeto.android.res.ViewIds;

public class MessageReplyFragment extends Fragment {

	/**
	 * Placeholder used when the fragment has no arguments.
	 */
	private String targetName = "XXXX";

	private ImageButton backButton;

	private TextView titleView;

	private ListView listView;

	ImageButton sendButton;
	EditText replyEditText;

	private void bindViews(View root) {
		Bundle bundle = this.getArguments();
		if (bundle != null) {
			// Replaced whenever arguments exist; Bundle.getString returns null if "name" is
			// absent.
			targetName = bundle.getString("name");
		}

		backButton = (ImageButton) root.findViewById(ViewIds.ibtn_back);
		titleView = (TextView) root.findViewById(ViewIds.tv_title);
		listView = (ListView) root.findViewById(ViewIds.lv_main);
		// The ibtn_more button is reused as the send button and starts hidden until
		// ReplyTextWatcher sees text.
		this.sendButton = (ImageButton) root.findViewById(ViewIds.ibtn_more);
		sendButton.setImageResource(DrawableRes.setting_feedback_go);
		sendButton.setVisibility(View.GONE);
		sendButton.setOnClickListener(new ReplyDoneClickListener(this));
		replyEditText = (EditText) root.findViewById(ViewIds.reply_content);
		this.replyEditText.addTextChangedListener(new ReplyTextWatcher(this));

		titleView.setText("回复：" + targetName);

		backButton.setOnClickListener(new ReplyBackClickListener(this));
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		View view = inflater.inflate(Layout.fragment_message_reply, container, false);

		bindViews(view);

		AppSettings.showKeyboard(replyEditText, getActivity());
		return view;
	}

	@Override
	public void onPause() {
		super.onPause();
		AppSettings.hideKeyboard(getActivity(), getView());
	}
}
