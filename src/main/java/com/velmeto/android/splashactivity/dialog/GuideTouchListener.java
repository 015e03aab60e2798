/*
 * Forwards each touch on the guide pager to the dialog's gesture detector and returns the
 * detector's result. The pager then handles the event itself only when the detector did not
 * consume it.
 */
package com.velmeto.android.splashactivity.dialog;

import android.annotation.SuppressLint;
import android.view.MotionEvent;
import android.view.View;

class GuideTouchListener implements View.OnTouchListener {

    final GuideDialog dialog;

	GuideTouchListener(GuideDialog dialog) {
		this.dialog = dialog;
	}

	// Catch gesture from viewPager and send to detector
	@SuppressLint("ClickableViewAccessibility")
	@Override
	public boolean onTouch(View v, MotionEvent event) {
	    return dialog.gestureDetector.onTouchEvent(event);
    }

}
