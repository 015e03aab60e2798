/*
 * Finishes the hosting activity when the fragment's title-bar back button is clicked.
 */
package com.velmeto.android.base;

import android.view.View;

class BackClickListener implements View.OnClickListener {
	
	final BaseCommonFragment fragment;
	
	BackClickListener(final BaseCommonFragment fragment) {
		this.fragment = fragment;
	}
	
	@Override
	public void onClick(final View v) {
		this.fragment.getActivity().finish();
	}
}
