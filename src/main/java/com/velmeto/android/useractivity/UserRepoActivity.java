/*
 * Hosts UserRepoFragment in the common layout and forwards the launching intent's extras
 * unchanged. It closes itself on a slow swipe to the right, which dispatchTouchEvent detects from
 * raw touch offsets and a VelocityTracker.
 */
package com.velmeto.android.useractivity;

import android.os.Bundle;
import android.view.MotionEvent;
import android.view.VelocityTracker;

import com.velmeto.android.base.BaseCommentActionActivity;
import com.velmeto.android.resources.LayoutRes;
import com.velmeto.android.userfragment.UserRepoFragment;

public class UserRepoActivity extends BaseCommentActionActivity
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
	
	private void releaseVelocityTracker() {
		velocityTracker.recycle();
		velocityTracker = null;
	}
	
	/**
	 * Vertical speed in pixels per second with the sign dropped. Only this axis is checked, so
	 * horizontal speed never blocks the close.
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

			// Measured from the last ACTION_DOWN. For example, down at x 50 and a move to x 210
			// gives dx 160, so the screen closes if dy stays within 100 either way and the speed
			// is under 1000.
			int dx = (int) (moveX - downX);
			int dy = (int) (moveY - downY);
			int velocity = computeVerticalVelocity();
			// A slow swipe to the right with little vertical movement closes the screen
			if (dx > 150 && dy < 100 && dy > -100 && velocity < 1000)
			{
				UserRepoActivity.this.finish();
			}
			
			break;
		case MotionEvent.ACTION_UP:
			releaseVelocityTracker();
			break;
		case MotionEvent.ACTION_CANCEL:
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
		switchFragment(UserRepoFragment.class, "userRepo", extras);
	}

}
