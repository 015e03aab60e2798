/*
 * Holds one OtherAdapter row's cached child views, including the placeholder shown when the item
 * has no message.
 */
package com.velmeto.android.messagefragment.adapter;

import android.widget.ImageView;
import android.widget.TextView;

class OtherViewHolder{
	final OtherAdapter adapter;
	OtherViewHolder(OtherAdapter adapter){
		this.adapter = adapter;
	}
	ImageView avatar;
	TextView nameView;
	TextView timeView;
	TextView commentView;
	TextView originView;
	
	TextView placeholderView;
}
