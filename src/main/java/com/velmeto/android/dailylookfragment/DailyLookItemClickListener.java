/*
 * Turns a list tap into openItemDetail with the tapped adapter item and the "dailylookDetail" page
 * type.
 */
package com.velmeto.android.dailylookfragment;

import android.view.View;
import android.widget.AdapterView;

class DailyLookItemClickListener implements AdapterView.OnItemClickListener {
	/**
	 * The fragment's fields are read at tap time, so a replaced adapter or listener is the one
	 * that gets used.
	 */
	final DailyLookFragment fragment;
	DailyLookItemClickListener(DailyLookFragment fragment){
		this.fragment = fragment;
	}
	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
		// List positions are one ahead of dailyLookAdapter, so adapter item n sits at position n+1.
		fragment.itemListener.openItemDetail(fragment.dailyLookAdapter.getItemAt(position-1), "dailylookDetail");
	}
	
}
