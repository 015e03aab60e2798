/*
 * Shows the reply fragment in the shared single-container layout, swapped in through the base
 * class under the tag "userRepo".
 */
package com.velmeto.android.messageactivity;

import android.os.Bundle;

import com.velmeto.android.base.BaseActivity;
import com.velmeto.android.messagefragment.MessageReplyFragment;
import com.velmeto.android.resources.LayoutRes;

public class MessageReplyActivity extends BaseActivity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		setContentView(LayoutRes.common_activity);

		this.switchFragment(MessageReplyFragment.class, "userRepo");
	}
}
