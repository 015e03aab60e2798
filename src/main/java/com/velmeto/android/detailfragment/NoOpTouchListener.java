/*
 * Touch listener that returns false for every event, so the touched view's normal handling still
 * runs.
 */
package com.velmeto.android.detailfragment;

import android.view.MotionEvent;
import android.view.View;

class NoOpTouchListener implements View.OnTouchListener {
	final BaseDetailFragment fragment;
	NoOpTouchListener(BaseDetailFragment fragment){
		this.fragment = fragment;
	}
	
	@Override
	public boolean onTouch(View v, MotionEvent event) {
		return false;
	}
	
}
