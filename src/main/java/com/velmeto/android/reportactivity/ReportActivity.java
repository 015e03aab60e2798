/*
 * Shows the report form inside the common activity layout and closes itself on a rightward swipe.
 * onCreate copies the user and feed ids from the launching intent into a bundle for the report
 * fragment. dispatchTouchEvent sees every touch before the views do. It records movement in a
 * velocity tracker that lasts for one gesture and measures each move from the point where the
 * finger went down.
 */
package com.velmeto.android.reportactivity;

import android.content.Intent;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.VelocityTracker;

import com.velmeto.android.base.BaseActivity;
import com.velmeto.android.reportfragment.ReportFragment;
import com.velmeto.android.resources.LayoutRes;

public class ReportActivity extends BaseActivity {
    /**
     * Raw screen coordinates where the gesture started; each move is measured from here.
     */
    private float downX;
    private float downY;
    private float moveX;
    private float moveY;
    private VelocityTracker velocityTracker;

    private int computeVerticalVelocity() {
        // 1000 gives the speed in pixels per second, and abs makes upward and downward motion
        // count the same.
        this.velocityTracker.computeCurrentVelocity(1000);
        return Math.abs((int) this.velocityTracker.getYVelocity());
    }

    private void releaseVelocityTracker() {
        // recycle hands the tracker back to the system pool, and clearing the field makes the next
        // event obtain a new one.
        this.velocityTracker.recycle();
        this.velocityTracker = null;
    }

    private void trackVelocity(MotionEvent motionEvent) {
        if (this.velocityTracker == null) {
            this.velocityTracker = VelocityTracker.obtain();
        }
        this.velocityTracker.addMovement(motionEvent);
    }

    // Swiping right with little vertical movement and slow vertical speed closes the screen
    @Override
    public boolean dispatchTouchEvent(MotionEvent motionEvent) {
        trackVelocity(motionEvent);
        switch (motionEvent.getAction()) {
            case MotionEvent.ACTION_DOWN:
                this.downX = motionEvent.getRawX();
                this.downY = motionEvent.getRawY();
                break;
            case MotionEvent.ACTION_UP:
                // The up event was already added above; releasing here makes each new gesture
                // start with an empty tracker.
                releaseVelocityTracker();
                break;
            case MotionEvent.ACTION_MOVE:
                this.moveX = motionEvent.getRawX();
                this.moveY = motionEvent.getRawY();
                int deltaX = (int) (this.moveX - this.downX);
                int deltaY = (int) (this.moveY - this.downY);
                int velocityY = computeVerticalVelocity();
                // Example: down at (100, 500) and move to (300, 540) give deltaX = 200 and deltaY = 40,
                // so the screen closes if vertical speed is under 1000 px/s.
                if ((deltaX > 150) && (deltaY < 100) && (deltaY > -100) && (velocityY < 1000))
                    finish();
                break;
        }
        // Touches are always passed on, so views still receive them, even on the move that calls
        // finish.
        return super.dispatchTouchEvent(motionEvent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(LayoutRes.common_activity);
        Intent intent = getIntent();
        String userId = intent.getStringExtra("report_user_id");
        String feedId = intent.getStringExtra("report_feed_id");

        Bundle bundle = new Bundle();
        bundle.putString("report_user_id", userId);
        bundle.putString("report_feed_id", feedId);

        switchFragment(ReportFragment.class, "report", bundle);
    }
}
