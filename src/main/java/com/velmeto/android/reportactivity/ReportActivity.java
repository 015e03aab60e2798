package com.velmeto.android.reportactivity;

import android.content.Intent;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.VelocityTracker;

import com.velmeto.android.base.BaseActivity;
import com.velmeto.android.reportfragment.ReportFragment;
import com.velmeto.android.resources.LayoutRes;

/**
 * Hosts ReportFragment and closes on a rightward swipe; the touch fields below hold the state of
 * one gesture.
 */
public class ReportActivity extends BaseActivity {
    private float downX;
    private float downY;
    private float moveX;
    private float moveY;
    private VelocityTracker velocityTracker;

    /**
     * Units of 1000 give pixels per second; the sign is dropped so upward and downward motion
     * count alike.
     */
    private int computeVerticalVelocity() {
        this.velocityTracker.computeCurrentVelocity(1000);
        return Math.abs((int) this.velocityTracker.getYVelocity());
    }

    /**
     * Called at the end of each gesture; trackVelocity obtains a fresh tracker on the next event.
     */
    private void releaseVelocityTracker() {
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
        // Tracked before the switch so the tracker exists when ACTION_MOVE reads velocity.
        trackVelocity(motionEvent);
        switch (motionEvent.getAction()) {
            case 0:
                this.downX = motionEvent.getRawX();
                this.downY = motionEvent.getRawY();
                break;
            case 1:
                releaseVelocityTracker();
                break;
            case 2:
                this.moveX = motionEvent.getRawX();
                this.moveY = motionEvent.getRawY();
                int i = (int) (this.moveX - this.downX);
                int j = (int) (this.moveY - this.downY);
                int k = computeVerticalVelocity();
                // Example: down at (100, 500) and move to (300, 540) give i = 200 and j = 40, so
                // the screen closes if vertical speed is under 1000 px/s.
                if ((i > 150) && (j < 100) && (j > -100) && (k < 1000))
                    finish();
                break;
        }
        return super.dispatchTouchEvent(motionEvent);
    }

    @Override
    protected void onCreate(Bundle paramBundle) {
        super.onCreate(paramBundle);
        setContentView(LayoutRes.common_activity);
        Intent localIntent = getIntent();
        String userId = localIntent.getStringExtra("report_user_id");
        String feedId = localIntent.getStringExtra("report_feed_id");

        // ReportFragment reads these same keys; a missing extra is passed on as null.
        Bundle bundle = new Bundle();
        bundle.putString("report_user_id", userId);
        bundle.putString("report_feed_id", feedId);

        switchFragment(ReportFragment.class, "report", bundle);
    }
}
