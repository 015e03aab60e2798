package com.velmeto.android.dailylookfragment;

import android.view.View;
import android.widget.AdapterView;

class FragmentItemClickListener implements AdapterView.OnItemClickListener {
	final DailyLookFragment fragment;
	FragmentItemClickListener(DailyLookFragment fragment){
		this.fragment = fragment;
	}
	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
		// List positions are one ahead of adapter2, so adapter item n sits at position n+1.
		fragment.commentListener.onDressingItemChanged(fragment.adapter2.getItemAt(position-1), "dailylookDetail");
	}
	
}
