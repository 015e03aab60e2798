/*
 * Touch listener that setDraggable(false) installs; returning false leaves every event to the
 * view's usual touch handling.
 */
package com.velmeto.android.commonresource.widget;

import android.view.MotionEvent;
import android.view.View;

class DragNoopTouchListener implements View.OnTouchListener {
    final DragableFrameLayout layout;

    DragNoopTouchListener(DragableFrameLayout layout) {
        this.layout = layout;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        return false;
    }
}
