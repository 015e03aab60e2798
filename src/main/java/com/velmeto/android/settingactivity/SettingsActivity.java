/*
 * Hosts the main settings fragment, opens a separate activity for some settings entries, and
 * closes itself on a rightward swipe. As the fragment's OnFragmentChangeListener, it receives a
 * position and starts the matching screen. Touch handling matches ReportActivity: every event goes
 * to a velocity tracker that lasts for one gesture. Each move is checked against the down point
 * for a mostly horizontal, slow, rightward drag.
 */
package com.velmeto.android.settingactivity;

import android.content.Intent;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.VelocityTracker;

import com.velmeto.android.base.BaseActivity;
import com.velmeto.android.resources.LayoutRes;
import com.velmeto.android.settingsfragment.OnFragmentChangeListener;
import com.velmeto.android.settingsfragment.SettingsFragment;

public class SettingsActivity extends BaseActivity implements OnFragmentChangeListener {

    private float downX;
    private float downY;
    private float moveX;
    private float moveY;
    private VelocityTracker velocityTracker;

    private int computeVerticalVelocity() {
        // Speed in pixels per second, with direction ignored.
        this.velocityTracker.computeCurrentVelocity(1000);
        return Math.abs((int) this.velocityTracker.getYVelocity());
    }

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

    @Override
    public void onFragmentSelected(int position) {
        Intent intent;
        // Only positions 2, 4, 5 and 6 lead anywhere; any other position, such as 3, does nothing
        // here.
        switch (position) {
            case 2:
                intent = new Intent(this, ManageBlockActivity.class);
                startActivity(intent);
                break;
            case 4:
                intent = new Intent(this, SettingAboutUsActivity.class);
                startActivity(intent);
                break;
            case 5:
                intent = new Intent(this, SettingEncourageUsActivity.class);
                startActivity(intent);
                break;
            case 6:
                intent = new Intent(this, SettingFeedbackUsActivity.class);
                startActivity(intent);
                break;
        }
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
                // Releasing on up means the next down gets a fresh tracker, so speeds from earlier
                // gestures never carry over.
                releaseVelocityTracker();
                break;
            case MotionEvent.ACTION_MOVE:
                this.moveX = motionEvent.getRawX();
                this.moveY = motionEvent.getRawY();
                int deltaX = (int) (this.moveX - this.downX);
                int deltaY = (int) (this.moveY - this.downY);
                int velocity = computeVerticalVelocity();
                // Example: down at (50, 400) and a move to (220, 460) give deltaX 170 and deltaY
                // 60, so a vertical speed under 1000 closes the screen. A move only to (180, 460)
                // gives deltaX 130 and keeps it open.
                if ((deltaX > 150) && (deltaY < 100) && (deltaY > -100) && (velocity < 1000))
                    finish();
                break;
        }
        return super.dispatchTouchEvent(motionEvent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(LayoutRes.common_activity);
        switchFragment(SettingsFragment.class, "settings");
    }
}
