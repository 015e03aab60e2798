/*
 * Back button handler for the fragment it holds; finishing the host activity closes the screen.
 */
package com.velmeto.android.detailfragment;

import android.view.View;

class TaobaoBackClickListener implements View.OnClickListener {
	final TaobaoDetailFragment fragment;
	TaobaoBackClickListener(TaobaoDetailFragment fragment){
		this.fragment = fragment;
	}
	
	@Override
	public void onClick(View v) {
		fragment.getActivity().finish();
	}

}
