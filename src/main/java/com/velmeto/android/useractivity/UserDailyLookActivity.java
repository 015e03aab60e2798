/*
 * Hosts UserDailyLookFragment in the common layout and passes the launching intent's extras
 * through unchanged. The activity closes itself on a horizontal swipe. Every touch event goes
 * through dispatchTouchEvent, which feeds a VelocityTracker, remembers where the gesture went down
 * and checks each move against the swipe rule. It then lets the base class deliver the event as
 * usual.
 */
package com.velmeto.android.useractivity;

import android.os.Bundle;
import android.view.MotionEvent;
import android.view.VelocityTracker;

import com.velmeto.android.base.BaseCommentActionActivity;
import com.velmeto.android.resources.LayoutRes;
import com.velmeto.android.userfragment.UserDailyLookFragment;

public class UserDailyLookActivity extends BaseCommentActionActivity
{
	private float downX;
	private float downY;
	private float moveX;
	private float moveY;
	
	private VelocityTracker velocityTracker;
	private void trackVelocity(MotionEvent e) {
		if (velocityTracker == null) {
			velocityTracker = VelocityTracker.obtain();
		}
		velocityTracker.addMovement(e);
	}
	
	/**
	 * Called on ACTION_UP and ACTION_CANCEL. Clearing the field makes the next gesture obtain a
	 * fresh tracker.
	 */
	private void releaseVelocityTracker() {
		velocityTracker.recycle();
		velocityTracker = null;
	}
	
	/**
	 * The unit of 1000 makes the velocity pixels per second. Only the vertical size counts and its
	 * sign is dropped, so fast upward and downward flicks are treated alike.
	 */
	private int computeVerticalVelocity() {
		velocityTracker.computeCurrentVelocity(1000);
		return Math.abs((int) velocityTracker.getYVelocity());
	}
	
	@Override
	public boolean dispatchTouchEvent(MotionEvent e) {
		trackVelocity(e);
		switch (e.getAction())
		{

		case MotionEvent.ACTION_DOWN:
			downX = e.getRawX();
			downY = e.getRawY();
			break;
		case MotionEvent.ACTION_MOVE:
			moveX = e.getRawX();
			moveY = e.getRawY();

			// Offsets are measured from the ACTION_DOWN point in screen coordinates and cut to
			// whole pixels. For example, moving from x 100 to x 300 gives dx 200, which is past
			// the 150 threshold.
			int dx = (int) (moveX - downX);
			int dy = (int) (moveY - downY);
			int velocity = computeVerticalVelocity();
			// A slow swipe to the right with little vertical movement closes the screen
			if (dx > 150 && dy < 100 && dy > -100 && velocity < 1000)
			{
				UserDailyLookActivity.this.finish();
			}
			break;
		case MotionEvent.ACTION_UP:
			releaseVelocityTracker();
			break;
		case MotionEvent.ACTION_CANCEL:
			releaseVelocityTracker();
			break;
		}
		return super.dispatchTouchEvent(e);
	}
	
	@Override
	protected void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		setContentView(LayoutRes.common_activity);
		Bundle extras = getIntent().getExtras();
		switchFragment(UserDailyLookFragment.class, "userDailylook", extras);
	}
}
