/*
 * Closes the hosting activity when the reply screen's back button is pressed, which leaves the
 * reply screen.
 */
package com.velmeto.android.messagefragment;

import android.view.View;

class ReplyBackClickListener implements View.OnClickListener {
	final MessageReplyFragment fragment;

	ReplyBackClickListener(MessageReplyFragment f) {
		this.fragment = f;
	}

	@Override
	public void onClick(View v) {
		fragment.getActivity().finish();
	}
}
