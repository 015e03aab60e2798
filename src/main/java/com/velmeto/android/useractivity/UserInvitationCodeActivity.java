/*
 * Hosts UserInvitationCodeFragment in the common layout with no arguments and closes on a slow
 * horizontal swipe. The swipe check uses a VelocityTracker that dispatchTouchEvent feeds with
 * every event and recycles on ACTION_UP.
 */
package com.velmeto.android.useractivity;

import android.os.Bundle;
import android.view.MotionEvent;
import android.view.VelocityTracker;

import com.velmeto.android.base.BaseActivity;
import com.velmeto.android.resources.LayoutRes;
import com.velmeto.android.userfragment.UserInvitationCodeFragment;

public class UserInvitationCodeActivity extends BaseActivity
{
	private float downX;
	private float downY;
	private float moveX;
	private float moveY;

	private VelocityTracker velocityTracker;

	private void releaseVelocityTracker()
	{
		velocityTracker.recycle();
		velocityTracker = null;
	}

	private void trackVelocity(MotionEvent e)
	{
		if (velocityTracker == null)
		{
			velocityTracker = VelocityTracker.obtain();
		}
		velocityTracker.addMovement(e);
	}

	/**
	 * Gives vertical speed in pixels per second with the sign dropped, so a fast flick in either
	 * direction goes past 1000 and blocks the close.
	 */
	private int computeVerticalVelocity()
	{
		velocityTracker.computeCurrentVelocity(1000);
		return Math.abs((int) velocityTracker.getYVelocity());
	}

	@Override
	public boolean dispatchTouchEvent(MotionEvent e) {
		trackVelocity(e);
		switch (e.getAction()) {

		case MotionEvent.ACTION_DOWN:
			downX = e.getRawX();
			downY = e.getRawY();
			break;
		case MotionEvent.ACTION_MOVE:
			moveX = e.getRawX();
			moveY = e.getRawY();

			// These are pixel offsets from the ACTION_DOWN point. For example, dx 180, dy -50 and
			// a speed of 400 finish the activity.
			int dx = (int) (moveX - downX);
			int dy = (int) (moveY - downY);
			int velocity = computeVerticalVelocity();
			// A slow swipe to the right with little vertical movement closes the screen
			if (dx > 150 && dy < 100 && dy > -100 && velocity < 1000) {
				UserInvitationCodeActivity.this.finish();
			}
			break;
		case MotionEvent.ACTION_UP:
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
		switchFragment(UserInvitationCodeFragment.class, "invitationCode");
	}
}
