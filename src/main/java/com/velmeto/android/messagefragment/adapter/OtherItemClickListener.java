/*
 * Forwards an avatar tap in OtherAdapter to its itemClickListener with the position bound in
 * getView; nothing happens while that callback is null.
 */
package com.velmeto.android.messagefragment.adapter;

import android.view.View;

class OtherItemClickListener implements View.OnClickListener{
	final OtherAdapter adapter;
	final int position;
	OtherItemClickListener(OtherAdapter adapter, final int position){
		this.adapter = adapter;
		this.position = position;
	}
	@Override
	public void onClick(View view) {
		if (adapter.itemClickListener != null)
			adapter.itemClickListener.onItemClick(position);
	}
}
