/*
 * Click listener that opens the fragment's popup menu anchored on its moreButton, whichever view
 * was clicked.
 */
package com.velmeto.android.detailfragment;

import android.view.View;

class ActionClickListener implements View.OnClickListener {
	final BaseDetailFragment fragment;
	ActionClickListener(BaseDetailFragment fragment){
		this.fragment = fragment;
	}
	@Override
	public void onClick(View v) {
		fragment.showPopupMenu(fragment.moreButton);		
	}
	
}
