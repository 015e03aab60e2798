/*
 * Click handler that finishes the fragment's host activity, closing the detail screen whatever
 * view fired it.
 */
package com.velmeto.android.detailfragment;

import android.view.View;

class BackClickListener implements View.OnClickListener {
	final BaseDetailFragment fragment;
	BackClickListener(BaseDetailFragment fragment){
		this.fragment = fragment;
	}
	@Override
	public void onClick(View v) {
		fragment.getActivity().finish();		
	}
	
}
