/*
 * Shows the send button while the reply field holds any text and hides it once the field is
 * emptied, checking after each edit.
 */
package com.velmeto.android.messagefragment;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

class ReplyTextWatcher implements TextWatcher {
	final MessageReplyFragment fragment;

	ReplyTextWatcher(MessageReplyFragment f) {
		this.fragment = f;
	}

	private CharSequence previousText;

	@Override
	public void afterTextChanged(Editable s) {
		// Example: typing one character makes the length 1 and shows the button; deleting it
		// brings the length back to 0 and hides the button again.
		if (fragment.replyEditText.getText().length() > 0) {
			fragment.sendButton.setVisibility(View.VISIBLE);
		} else {
			fragment.sendButton.setVisibility(View.GONE);
		}
	}

	@Override
	public void beforeTextChanged(CharSequence s, int start, int count, int after) {
		previousText = s;
	}

	@Override
	public void onTextChanged(CharSequence s, int start, int before, int count) {

	}
}
