/*
 * Caches one comment row's child views so getView can rebind a recycled row without repeating
 * findViewById lookups.
 */
package com.velmeto.android.messagefragment.adapter;

import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

class CommentViewHolder{
	final CommentAdapter adapter;
	CommentViewHolder(CommentAdapter adapter){
		this.adapter = adapter;
	}
	ImageView avatar;
	TextView nameView;
	TextView timeView;
	TextView commentView;
	TextView originView;
	ImageButton replyButton;
}
