/*
 * Loads UserReminderFragment into the common layout. dispatchTouchEvent feeds every event to a
 * VelocityTracker, records the ACTION_DOWN point and tests each move against the swipe rule. It
 * recycles the tracker on ACTION_UP and always passes the event on.
 */
package com.velmeto.android.useractivity;

import android.content.Intent;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.VelocityTracker;

import com.velmeto.android.base.BaseUpcomingDetailActionActivity;
import com.velmeto.android.base.callback.GoodsPreviewListener;
import com.velmeto.android.detailactivity.PictureSpoilerActivity;
import com.velmeto.android.resources.LayoutRes;
import com.velmeto.android.userfragment.UserReminderFragment;

/**
 * Screen hosting the reminder fragment. It also acts as the GoodsPreviewListener that opens spoiler
 * pictures, and closes on a slow swipe to the right.
 */
public class UserReminderActivity extends BaseUpcomingDetailActionActivity implements GoodsPreviewListener 
{
	private float downX;
	private float downY;
	private float moveX;
	private float moveY;
	
	private VelocityTracker velocityTracker;
	private void releaseVelocityTracker() {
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
	 * Speed in pixels per second, vertical only and unsigned. A tracker Y velocity of -1200 gives
	 * 1200, which stops a swipe from closing the screen.
	 */
	private int computeVerticalVelocity() {
		velocityTracker.computeCurrentVelocity(1000);
		return Math.abs((int) velocityTracker.getYVelocity());
	}
	
	@Override
	public void openGoodsPreview(String itemId)
	{
		Intent intent = new Intent(UserReminderActivity.this, PictureSpoilerActivity.class);
		intent.putExtra("preview_item_id", itemId);
		startActivity(intent);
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

			// These offsets are raw screen pixels from the ACTION_DOWN point. A drag of 160 right
			// and 90 up gives dx 160 and dy -90, inside both limits.
			int dx = (int) (moveX - downX);
			int dy = (int) (moveY - downY);
			int velocity = computeVerticalVelocity();
			// A slow swipe to the right with little vertical movement closes the screen
			if (dx > 150 && dy < 100 && dy > -100 && velocity < 1000) {
				UserReminderActivity.this.finish();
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
		switchFragment(UserReminderFragment.class, "userReminder");
	}
}
