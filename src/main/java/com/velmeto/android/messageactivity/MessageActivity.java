/*
 * Hosts the message screen and turns the fragment's callbacks into launches of other activities,
 * passing each id or reply detail as an intent extra. It also sees every touch before the views
 * do. It tracks the raw start point, the current point and the vertical speed, and closes itself
 * on a slow, mostly level swipe to the right.
 */
package com.velmeto.android.messageactivity;

import android.content.Intent;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.VelocityTracker;

import com.velmeto.android.base.BaseCommentActionActivity;
import com.velmeto.android.base.callback.GoodsPreviewListener;
import com.velmeto.android.commonresource.utils.StringUtils;
import com.velmeto.android.detailactivity.GoodsDetailActivity;
import com.velmeto.android.detailactivity.PictureSpoilerActivity;
import com.velmeto.android.detailactivity.TaobaoDetailActivity;
import com.velmeto.android.messagefragment.CommentReplyListener;
import com.velmeto.android.messagefragment.MessageFragment;
import com.velmeto.android.messagefragment.lists.SystemMessageListener;
import com.velmeto.android.publishactivity.PublishDailyLookCommentActivity;
import com.velmeto.android.resources.LayoutRes;

public class MessageActivity extends BaseCommentActionActivity
		implements GoodsPreviewListener, CommentReplyListener, SystemMessageListener {
	/**
	 * Raw screen coordinates of the last ACTION_DOWN; each ACTION_MOVE is measured against them.
	 */
	private float downX;
	private float downY;
	private float moveX;
	private float moveY;

	/**
	 * Created lazily on the first tracked event and released on ACTION_UP, so one tracker spans
	 * one gesture.
	 */
	private VelocityTracker mVelocityTracker;

	private void trackVelocity(MotionEvent event) {
		if (null == mVelocityTracker) {
			mVelocityTracker = VelocityTracker.obtain();
		}
		mVelocityTracker.addMovement(event);
	}

	private void recycleVelocityTracker() {
		mVelocityTracker.recycle();
		mVelocityTracker = null;
	}

	/**
	 * Speed in pixels per second, since 1000 sets the unit to one second; the sign is dropped, so
	 * upward and downward motion count alike.
	 */
	private int computeYVelocity() {
		mVelocityTracker.computeCurrentVelocity(1000);
		return Math.abs((int) mVelocityTracker.getYVelocity());
	}

	@Override
	public void onOpenTarget(String id) {
		Intent intent = new Intent(this, TaobaoDetailActivity.class);
		intent.putExtra("dress_taobao_url", id);
		this.startActivity(intent);
	}

	@Override
	public void openCommentReply(String feedId, String refId, String toUserName, String toUserId) {
		Intent intent = new Intent(this, PublishDailyLookCommentActivity.class);
		intent.putExtra("comment_feed_id", feedId);
		if (!StringUtils.isEmpty(refId) && !StringUtils.isEmpty(toUserName)) {
			intent.putExtra("comment_ref_id", refId);
			intent.putExtra("comment_touser_name", toUserName);
			intent.putExtra("comment_touser_id", toUserId);
			this.startActivity(intent);
		}
	}

	@Override
	public void openGoodsPreview(String id) {
		Intent intent = new Intent(this, PictureSpoilerActivity.class);
		intent.putExtra("preview_item_id", id);
		this.startActivity(intent);
	}

	@Override
	public void onOpenDress(String id) {
		Intent intent = new Intent(this, GoodsDetailActivity.class);
		intent.putExtra("dress_detail_id", id);
		this.startActivity(intent);
	}

	@Override
	public boolean dispatchTouchEvent(MotionEvent ev) {
		// Tracked before the switch, so the tracker already exists when ACTION_MOVE reads its
		// velocity or ACTION_UP recycles it.
		this.trackVelocity(ev);

		// a slow, mostly horizontal swipe to the right closes the activity
		switch (ev.getAction()) {
			case MotionEvent.ACTION_DOWN:
				downX = ev.getRawX();
				downY = ev.getRawY();
				break;
			case MotionEvent.ACTION_UP:
				this.recycleVelocityTracker();
				break;
			case MotionEvent.ACTION_MOVE:
				moveX = ev.getRawX();
				moveY = ev.getRawY();
				// Example: down at (100, 500) and a move to (260, 540) at 400 px/s give deltaX 160
				// and deltaY 40, so the activity finishes; deltaX 140 or deltaY 120 would not.
				int deltaX = (int) (moveX - downX);
				int deltaY = (int) (moveY - downY);
				int velocity = computeYVelocity();
				if (deltaX > 150 && (deltaY < 100 && deltaY > -100) && velocity < 1000) {
					this.finish();
				}
				break;
		}
		// Every event still goes through normal dispatch, including the one that called finish.
		return super.dispatchTouchEvent(ev);
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(LayoutRes.common_activity);
		this.switchFragment(MessageFragment.class, "userMessage");
	}
}
