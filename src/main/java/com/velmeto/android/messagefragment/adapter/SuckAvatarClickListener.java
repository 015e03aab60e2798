/*
 * Opens the profile of the user at a fixed row in SuckAdapter, reading userid from messages when
 * tapped.
 */
package com.velmeto.android.messagefragment.adapter;

import android.view.View;

class SuckAvatarClickListener implements View.OnClickListener{
	final SuckAdapter adapter;
	final int position;
	SuckAvatarClickListener(SuckAdapter adapter, final int position){
		this.adapter = adapter;
		this.position = position;
	}
	@Override
	public void onClick(View view) {
		if (adapter.userClickListener != null)
			adapter.userClickListener.openUserProfile(adapter.messages.get(position).userid);
	}
}
