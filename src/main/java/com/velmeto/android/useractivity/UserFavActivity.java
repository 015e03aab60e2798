/*
 * Shows the user's favorites with three tabs (goods, daily look, repo) above a fragment area, and
 * closes on a slow horizontal swipe. onCreate inflates the layout, wires the views in initViews
 * and opens the goods fragment. After that, onClick keeps the tab highlights in step with the
 * fragment it switches to and logs an analytics event for each tab. dispatchTouchEvent runs the
 * same swipe-to-close check as the other user screens and feeds a VelocityTracker with every
 * event.
 */
package com.velmeto.android.useractivity;

import android.os.Bundle;
import android.view.MotionEvent;
import android.view.VelocityTracker;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import com.velmeto.android.base.BaseCommonActionActivity;
import com.velmeto.android.resources.LayoutRes;
import com.velmeto.android.resources.StringRes;
import com.velmeto.android.resources.ViewIds;
import com.velmeto.android.userfragment.UserFavDressUpFragment;
import com.velmeto.android.userfragment.UserFavRepoFragment;
import com.velmeto.android.userfragment.UserFavUpCommingFragment;
import com.umeng.analytics.MobclickAgent;

public class UserFavActivity extends BaseCommonActionActivity implements View.OnClickListener
{
	private ImageButton backButton;
	private TextView titleView;
	private View goodsTab;
	private View dailylookTab;
	private View repoTab;
	private ImageView goodsHeart;
	private ImageView dailylookHeart;
	private ImageView repoHeart;
	private TextView upcommingText;
	private TextView dailylookText;
	private TextView repoText;
	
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
	 * Must run after setContentView, because every lookup searches the current layout. It starts
	 * with the goods text selected to match the fragment that onCreate shows first.
	 */
	private void initViews()
	{
		backButton = (ImageButton) findViewById(ViewIds.ibtn_back);
		titleView = (TextView) findViewById(ViewIds.tv_title);
		goodsTab = findViewById(ViewIds.goods);
		dailylookTab = findViewById(ViewIds.dailylook);
		repoTab = findViewById(ViewIds.repo);
		goodsHeart = (ImageView) findViewById(ViewIds.iv_goods_heart);
		dailylookHeart = (ImageView) findViewById(ViewIds.iv_zb_heart);
		repoHeart = (ImageView) findViewById(ViewIds.iv_repo_heart);
		upcommingText = (TextView) findViewById(ViewIds.user_fav_upcomming);
		dailylookText = (TextView) findViewById(ViewIds.user_fav_zb);
		repoText = (TextView) findViewById(ViewIds.user_fav_repo);
		
		titleView.setText(StringRes.my_fav);
		upcommingText.setSelected(true);
		
		// The back button has its own listener, so onClick here handles just the three tab views.
		backButton.setOnClickListener(new FinishClickListener(this));
		
		goodsTab.setOnClickListener(this);
		dailylookTab.setOnClickListener(this);
		repoTab.setOnClickListener(this);
	}
	
	private void releaseVelocityTracker() {
		velocityTracker.recycle();
		velocityTracker = null;
	}
	
	/**
	 * Returns vertical speed in pixels per second with the sign dropped. For example, a tracker Y
	 * velocity of -850 gives 850, which is still under the 1000 limit for closing.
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

			// These are distances since ACTION_DOWN in raw screen pixels. A move 200 px right and
			// 40 px down gives dx 200 and dy 40, which closes the screen if the vertical speed is
			// low.
			int dx = (int) (moveX - downX);
			int dy = (int) (moveY - downY);
			int velocity = computeVerticalVelocity();
			// A slow swipe to the right with little vertical movement closes the screen
			if (dx > 150 && dy < 100 && dy > -100 && velocity < 1000)
			{
				UserFavActivity.this.finish();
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
	public void onClick(View v)
	{
		// Each branch sets all three text selections and hearts, not just the chosen one, so
		// exactly one tab looks active after any click.
		int resId = v.getId(); 
		if (resId == ViewIds.goods) {
			upcommingText.setSelected(true);
			goodsHeart.setVisibility(View.VISIBLE);
			dailylookText.setSelected(false);
			dailylookHeart.setVisibility(View.GONE);
			repoText.setSelected(false);
			repoHeart.setVisibility(View.GONE);
			MobclickAgent.onEvent(getApplicationContext(), "my_fav_goods");
			switchFragment(UserFavUpCommingFragment.class, "upcomming");
			
		} else if (resId == ViewIds.dailylook) {
			upcommingText.setSelected(false);
			goodsHeart.setVisibility(View.GONE);
			dailylookText.setSelected(true);
			dailylookHeart.setVisibility(View.VISIBLE);
			repoText.setSelected(false);
			repoHeart.setVisibility(View.GONE);
			MobclickAgent.onEvent(getApplicationContext(), "my_fav_dailylook");
			switchFragment(UserFavDressUpFragment.class, "dressup");
		} else if (resId == ViewIds.repo) {
			upcommingText.setSelected(false);
			goodsHeart.setVisibility(View.GONE);
			dailylookText.setSelected(false);
			dailylookHeart.setVisibility(View.GONE);
			repoText.setSelected(true);
			repoHeart.setVisibility(View.VISIBLE);
			MobclickAgent.onEvent(getApplicationContext(), "my_fav_repo");
			switchFragment(UserFavRepoFragment.class, "repo");
		}
	}
	
	@Override
	protected void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		setContentView(LayoutRes.userinfo_favorites);
		
		initViews();
		// Shows the goods favorites first, matching the upcommingText selection made in initViews.
		switchFragment(UserFavUpCommingFragment.class, "userFav");
	}
}
