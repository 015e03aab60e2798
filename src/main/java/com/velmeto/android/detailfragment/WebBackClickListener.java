/*
 * Back button handler for the fragment it holds; finishing the host activity closes the page.
 */
package com.velmeto.android.detailfragment;

import android.view.View;

class WebBackClickListener implements View.OnClickListener {
	final Details_webFragment fragment;
	WebBackClickListener(Details_webFragment fragment){
		this.fragment = fragment;
	}

	@Override
	public void onClick(View v) {
		fragment.getActivity().finish();
		
	}
	
}
