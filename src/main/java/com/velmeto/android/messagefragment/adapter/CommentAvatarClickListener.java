/*
 * Opens the profile of the user behind the comment at a fixed row, looking the model up in
 * comments only when tapped.
 */
package com.velmeto.android.messagefragment.adapter;

import android.view.View;

class CommentAvatarClickListener implements View.OnClickListener{
	final CommentAdapter adapter;
	final int position;
	CommentAvatarClickListener(CommentAdapter adapter, final int position){
		this.adapter = adapter;
		this.position = position;
	}
	@Override
	public void onClick(View view) {
		if (adapter.userClickListener != null)
			adapter.userClickListener.openUserProfile(adapter.comments.get(position).userid);
	}
}
