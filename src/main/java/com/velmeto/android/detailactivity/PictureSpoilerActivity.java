/*
 * Shows a PictureSpoilerFragment in the common_activity layout, passing it the preview_item_id
 * extra through the inherited switchFragment. dispatchTouchEvent feeds a VelocityTracker with
 * every event; the tracker is created on demand and recycled on ACTION_UP. A rightward move of
 * more than 150 px, with under 100 px of vertical drift and a vertical speed under 1000 px/s,
 * finishes the activity.
 */
package com.velmeto.android.detailactivity;

import android.os.Bundle;
import android.view.MotionEvent;
import android.view.VelocityTracker;

import com.velmeto.android.resources.LayoutRes;
import com.velmeto.android.base.BaseUpcomingDetailActionActivity;
import com.velmeto.android.upcomingfragment.PictureSpoilerFragment;

public class PictureSpoilerActivity extends BaseUpcomingDetailActionActivity{
    private float downX, lastX;
    private float downY, lastY;
    private VelocityTracker velocityTracker;

    /**
     * The field is nulled after recycling, so the next gesture obtains a fresh tracker.
     */
    private void resetVelocityTracker() {
        velocityTracker.recycle();
        velocityTracker = null;
    }

    private void trackVelocity(MotionEvent e) {
        if (velocityTracker == null) {
            velocityTracker = VelocityTracker.obtain();
        }
        velocityTracker.addMovement(e);
    }

    /**
     * A unit of 1000 gives pixels per second; the sign is dropped so the direction of vertical
     * motion does not matter.
     */
    private int getAbsYVelocity() {
        velocityTracker.computeCurrentVelocity(1000);
        return Math.abs((int) velocityTracker.getYVelocity());
    }
    // A fast enough swipe to the right with little vertical movement closes the screen.
    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // Adding the event before the switch lets ACTION_MOVE measure velocity up to this point.
        trackVelocity(ev);
        switch (ev.getAction()) {
            case MotionEvent.ACTION_DOWN:
                downX = ev.getRawX();
                downY = ev.getRawY();
                break;
            case MotionEvent.ACTION_MOVE:
                lastX = ev.getRawX();
                lastY = ev.getRawY();
                int disX = (int) (lastX - downX);
                int disY = (int) (lastY - downY);
                int velocity = getAbsYVelocity();
                if (disX > 150 && (disY < 100 && disY > -100) && velocity < 1000) {
                    finish();
                }
                break;
            case MotionEvent.ACTION_UP:
                resetVelocityTracker();
                break;
        }
        return super.dispatchTouchEvent(ev);
    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(LayoutRes.common_activity);
        Bundle b = new Bundle();
        // The id is forwarded under the same key it arrived with.
        b.putString("preview_item_id", getIntent().getStringExtra("preview_item_id"));
        switchFragment(PictureSpoilerFragment.class, "PictureSpoiler",b);
    }
}
