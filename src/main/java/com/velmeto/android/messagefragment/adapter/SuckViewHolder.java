/*
 * Caches one SuckAdapter row's five child views so recycled rows skip findViewById.
 */
package com.velmeto.android.messagefragment.adapter;

import android.widget.ImageView;
import android.widget.TextView;

class SuckViewHolder{
	final SuckAdapter adapter;
	SuckViewHolder(SuckAdapter adapter){
		this.adapter = adapter;
	}
	ImageView avatar;
	TextView nameView;
	TextView timeView;
	TextView commentView;
	TextView originView;
}
