/*
 * Passes the tapped comment's target, comment id, name and user id to the adapter's reply
 * listener, reading them from comments at click time; with no reply listener set, the tap does
 * nothing.
 */
package com.velmeto.android.messagefragment.adapter;

import android.view.View;

class CommentReplyClickListener implements View.OnClickListener{
	final CommentAdapter adapter;
	final int position;
	CommentReplyClickListener(CommentAdapter adapter, final int position){
		this.adapter = adapter;
		this.position = position;
	}
	@Override
	public void onClick(View view) {
		if (adapter.replyListener != null)
			adapter.replyListener.openCommentReply(
					adapter.comments.get(position).target, 
					adapter.comments.get(position).commentid, 
					adapter.comments.get(position).name , 
					adapter.comments.get(position).userid);
	}
}
