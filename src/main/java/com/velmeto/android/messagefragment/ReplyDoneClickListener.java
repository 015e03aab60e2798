/*
 * Handles the send button by showing a short confirmation toast and then finishing the hosting
 * activity.
 */
package com.velmeto.android.messagefragment;

import android.view.View;
import android.widget.Toast;

class ReplyDoneClickListener implements View.OnClickListener {
	final MessageReplyFragment fragment;

	ReplyDoneClickListener(MessageReplyFragment f) {
		this.fragment = f;
	}

	@Override
	public void onClick(View v) {
		Toast.makeText(fragment.getActivity(), "已经回复了O(∩_∩)O~", Toast.LENGTH_SHORT).show();
		fragment.getActivity().finish();
	}
}
