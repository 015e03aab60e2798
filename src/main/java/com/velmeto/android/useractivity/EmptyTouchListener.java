/*
 * A touch listener that never consumes an event: onTouch returns false every time, so the view's
 * own touch handling and click dispatch still run.
 */
package com.velmeto.android.useractivity;

import android.view.MotionEvent;
import android.view.View;

class EmptyTouchListener implements View.OnTouchListener {
    final UserInfoActivity activity;

    EmptyTouchListener(UserInfoActivity activityIn) {
        this.activity = activityIn;
    }
    @Override
    public boolean onTouch(View v, MotionEvent event) {
        return false;
    }
}
