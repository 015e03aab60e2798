/*
 * Shows another user's profile: a header with background, avatar and name inside a scroll view,
 * and two tabs (daily look and repo) that switch the fragment below. The tab bar exists twice,
 * once inline and once as a sticky copy that ScrollChangeListener reveals after the scroll passes
 * profileHeight. For that reason showDressUpTab and showRepoTab update both copies together.
 * onCreate inflates the popup view, wires all views and then requests the user's data by the
 * user_id extra, with the result arriving through userInfoCallback.
 */
package com.velmeto.android.useractivity;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.Rect;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupMenu;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.nostra13.universalimageloader.core.ImageLoader;
import com.velmeto.android.base.BaseCommentActionActivity;
import com.velmeto.android.commonresource.utils.StringUtils;
import com.velmeto.android.data.cache.AppSession;
import com.velmeto.android.data.network.ResponseCallback;
import com.velmeto.android.api.profile.HomeDataRequest;
import com.velmeto.android.request.user.BlockUserRequest;
import com.velmeto.android.models.PostBlockResultModel;
import com.velmeto.android.models.UserInfoModel;
import com.velmeto.android.models.UserMainInfoModel;
import com.velmeto.android.reportactivity.ReportActivity;
import com.velmeto.android.resources.LayoutRes;
import com.velmeto.android.resources.MenuRes;
import com.velmeto.android.resources.ViewIds;
import com.velmeto.android.userfragment.UserInfoDressUpFragment;
import com.velmeto.android.userfragment.UserInfoRepoFragment;
import com.velmeto.android.userfragment.view.MyScrollView;

public class UserInfoActivity extends BaseCommentActionActivity
{
	private MyScrollView scrollView;
	private ImageButton backButton;
	ImageButton moreButton;
	private PopupMenu moreMenu;

	private ImageView profileBgView;
	private ImageView avatarView;
	private TextView nameView;
	private RelativeLayout profileLayout;

	private View dailylookTab;
	private View repoTab;
	private ImageView dailylookHeart;
	private ImageView repoHeart;
	TextView dailylookText;
	TextView repoText;

	LinearLayout tabSwitchLayout;

	private View stickyDailylookTab;
	private View stickyRepoTab;
	private ImageView stickyDailylookHeart;
	private ImageView stickyRepoHeart;
	TextView stickyDailylookText;
	TextView stickyRepoText;
	LinearLayout stickyTabLayout;

	private String avatarUrl;
	private PopupWindow popupWindow;

	private ImageView shieldButton;
	private ImageView reportButton;
	private View popupView;

	/**
	 * These are read whenever their fragment is shown and passed as the "dress" and "repo"
	 * arguments, so a later change reaches only the next switch.
	 */
	String dressInfo;
	String repoInfo;

	private ResponseCallback<PostBlockResultModel> blockCallback = new BlockResultCallback(this);
	private ResponseCallback<UserMainInfoModel> userInfoCallback = new UserInfoLoadCallback(this);

	/**
	 * Height of the profile header in pixels, taken in onWindowFocusChanged. It stays 0 until the
	 * window first gains focus.
	 */
	int profileHeight;

	View.OnClickListener popupItemClickListener = new ShieldReportClickListener(this);

	/**
	 * openReport, blockUser and bindUserInfo all read this, so it must be set before any of them
	 * runs.
	 */
	UserInfoModel userInfo;
	/**
	 * Starts empty, so a platform other than qq or weibo on the first bind leaves the name view
	 * blank.
	 */
	private String displayName = "";

	/**
	 * Combines getLocationOnScreen with the measured size. For example, a 40 x 40 view at (600,
	 * 80) gives left 600, top 80, right 640 and bottom 120. A null view gives an empty Rect.
	 */
	public static Rect getViewRect(View view)
	{
		if (view == null)
		{
			return new Rect();
		}
		int[] location = new int[2];
		view.getLocationOnScreen(location);

		int width = view.getMeasuredWidth();
		int height = view.getMeasuredHeight();
		Rect rect = new Rect();
		rect.left = location[0];
		rect.top = location[1];
		rect.right = rect.left + width;
		rect.bottom = rect.top + height;

		return rect;
	}

	/**
	 * Each call builds a new focusable PopupWindow around the single popupView inflated in
	 * onCreate and rewires its buttons first. The window is placed at absolute screen coordinates,
	 * and the anchor's parent only supplies the window.
	 */
	void showPopup(ImageView anchorView)
	{
		initPopupViews();

		popupWindow = new PopupWindow(popupView, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
		popupWindow.setTouchable(true);
		popupWindow.setTouchInterceptor(new EmptyTouchListener(this));
		popupWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

		int[] location = calculatePopupPosition(popupView, anchorView);

		popupWindow.showAtLocation((View) anchorView.getParent(), Gravity.NO_GRAVITY, location[0], location[1]);
	}

	// Centers the content horizontally above the anchor view
	private int[] calculatePopupPosition(View contentView, View anchor)
	{
		// UNSPECIFIED specs let the detached popup content take its natural size, which the
		// position maths needs before the popup is shown.
		contentView.measure(View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED), View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
		int menuWidth = contentView.getMeasuredWidth();
		int menuHeight = contentView.getMeasuredHeight();
		Rect anchorRect = getViewRect(anchor);

		// Example: an anchor with left 600, right 640 and top 80, and a menu 120 wide and 60 tall,
		// gives x 560 and, after subtracting the height, y 20. The popup's bottom edge then sits
		// on the anchor's top.
		int xOffset = anchorRect.left + (anchorRect.right - anchorRect.left) / 2 - menuWidth / 2;
		int yOffset = anchorRect.top;

		yOffset -= menuHeight;

		return new int[] { xOffset, yOffset };
	}

	private void initPopupViews()
	{
		shieldButton = (ImageView) popupView.findViewById(ViewIds.btn_shield_user);
		reportButton = (ImageView) popupView.findViewById(ViewIds.btn_report_user);

		shieldButton.setOnClickListener(popupItemClickListener);
		reportButton.setOnClickListener(popupItemClickListener);
	}

	private void initToolbar()
	{
		backButton = (ImageButton) findViewById(ViewIds.ibtn_back);
		moreButton = (ImageButton) findViewById(ViewIds.ibtn_more);

		backButton.setOnClickListener(new BackClickListener(this));

		moreMenu = new PopupMenu(this, moreButton);
		moreMenu.getMenuInflater().inflate(MenuRes.menu_block_report, moreMenu.getMenu());
		moreMenu.setOnMenuItemClickListener(new MoreMenuClickListener(this));

		moreButton.setOnClickListener(new OpenMenuClickListener(this));
	}

	/**
	 * Reports the user rather than a feed item, so only the user id extra carries a value from
	 * userInfo.
	 */
	final void openReport()
	{
		Intent intent = new Intent(this, ReportActivity.class);
		intent.putExtra("report_feed_id", "");
		intent.putExtra("report_user_id", userInfo.get_id());
		startActivity(intent);
	}

	/**
	 * Sends the block request with the session host and token for userInfo.getUserid(), which is a
	 * different id from the get_id used by openReport. BlockResultCallback shows the outcome.
	 */
	final void blockUser()
	{
		BlockUserRequest.create(AppSession.getInstance().getHost(), AppSession.getInstance().getToken(), userInfo.getUserid()).execute(blockCallback);
	}

	/**
	 * Updates both the inline and the sticky tab bars so whichever one is visible shows the same
	 * selection, then swaps in the dress-up fragment.
	 */
	final void showDressUpTab()
	{
		dailylookHeart.setVisibility(View.VISIBLE);
		dailylookText.setSelected(true);
		repoHeart.setVisibility(View.GONE);
		repoText.setSelected(false);
		stickyDailylookHeart.setVisibility(View.VISIBLE);
		stickyDailylookText.setSelected(true);
		stickyRepoHeart.setVisibility(View.GONE);
		stickyRepoText.setSelected(false);
		showDressUpFragment();
	}

	final void showRepoTab()
	{
		dailylookHeart.setVisibility(View.GONE);
		dailylookText.setSelected(false);
		repoHeart.setVisibility(View.VISIBLE);
		repoText.setSelected(true);
		stickyDailylookHeart.setVisibility(View.GONE);
		stickyDailylookText.setSelected(false);
		stickyRepoHeart.setVisibility(View.VISIBLE);
		stickyRepoText.setSelected(true);
		showRepoFragment();
	}

	/**
	 * The scroll listener set here is what drives the sticky tab bar's visibility.
	 */
	private void initScrollView()
	{
		scrollView = (MyScrollView) findViewById(ViewIds.sv_main);
		scrollView.smoothScrollTo(0, 0);

		scrollView.setScrollViewListener(new ScrollChangeListener(this));
	}

	public void loadUserInfo(String userId)
	{
		// userId may be null if the extras lack "user_id". The result arrives in
		// userInfoCallback.
		HomeDataRequest.create(AppSession.getInstance().getHost(), userId).execute(userInfoCallback);
	}

	public void initProfileViews()
	{
		profileBgView = (ImageView) findViewById(ViewIds.iv_profile_bg);
		avatarView = (ImageView) findViewById(ViewIds.iv_profile);
		nameView = (TextView) findViewById(ViewIds.tv_name);
		profileLayout = (RelativeLayout) findViewById(ViewIds.userinfo_user);
	}

	/**
	 * The sticky bar starts hidden, and both daily-look texts start selected. The inline tabs use
	 * the Inline listeners, while the sticky copies use DressUpTabClickListener and
	 * RepoTabClickListener.
	 */
	public void initTabs()
	{
		dailylookTab = findViewById(ViewIds.dailylook);
		repoTab = findViewById(ViewIds.repo);
		dailylookHeart = (ImageView) findViewById(ViewIds.dailylook_heart);
		repoHeart = (ImageView) findViewById(ViewIds.repo_heart);
		dailylookText = (TextView) findViewById(ViewIds.tv_dailylook);
		repoText = (TextView) findViewById(ViewIds.tv_repo);

		dailylookTab.setOnClickListener(new InlineDressUpTabClickListener(this));

		repoTab.setOnClickListener(new InlineRepoTabClickListener(this));

		tabSwitchLayout = (LinearLayout) findViewById(ViewIds.ll_tab_switch);
		stickyTabLayout = (LinearLayout) findViewById(ViewIds.ll_tab_switch_x);
		stickyTabLayout.setVisibility(View.GONE);
		stickyDailylookText = (TextView) findViewById(ViewIds.tv_dailylook_x);
		stickyRepoText = (TextView) findViewById(ViewIds.tv_repo_x);
		stickyDailylookTab = findViewById(ViewIds.dailylook_x);
		stickyRepoTab = findViewById(ViewIds.repo_x);
		stickyDailylookHeart = (ImageView) findViewById(ViewIds.dailylook_x_heart);
		stickyRepoHeart = (ImageView) findViewById(ViewIds.repo_x_heart);

		dailylookText.setSelected(true);
		stickyDailylookText.setSelected(true);

		stickyDailylookTab.setOnClickListener(new DressUpTabClickListener(this));

		stickyRepoTab.setOnClickListener(new RepoTabClickListener(this));
	}

	public void initViews()
	{
		initScrollView();
		initToolbar();
		initProfileViews();
		initTabs();
	}

	public void showDressUpFragment()
	{
		Bundle args = new Bundle();
		args.putString("dress", dressInfo);
		switchFragment(UserInfoDressUpFragment.class, "dress", args);
	}

	public void showRepoFragment()
	{
		Bundle args = new Bundle();
		args.putString("repo", repoInfo);
		switchFragment(UserInfoRepoFragment.class, "repo", args);
	}

	/**
	 * Chooses the name and avatar by login platform: qq reads the QQ data, and weibo reads the
	 * Weibo data and also loads its cover image into the background. Nothing happens when platform
	 * is null. For any other value the name view gets the previous displayName and the avatar uses
	 * the previous avatarUrl.
	 */
	public void bindUserInfo()
	{
		if (userInfo.getPlatform() != null)
		{
			if (userInfo.getPlatform().equals("qq"))
			{
				displayName = userInfo.getDataQQ().getName();
				avatarUrl = userInfo.getDataQQ().getHeader();
			} else if (userInfo.getPlatform().equals("weibo"))
			{
				displayName = userInfo.getDataWeibo().getName();
				avatarUrl = userInfo.getDataWeibo().getHeader();
				String profileBgUrl = userInfo.getDataWeibo().getCover_image_phone();
				if (!StringUtils.isEmpty(profileBgUrl))
				{
					ImageLoader.getInstance().displayImage(profileBgUrl, profileBgView);
				}
			}

			nameView.setText(displayName);

			if (!StringUtils.isEmpty(avatarUrl))
			{
				ImageLoader.getInstance().displayImage(avatarUrl, avatarView);
			}
		}
	}

	@Override
	protected void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		setContentView(LayoutRes.userinfo_activity);

		// Inflated once without a parent, so the layout params are set by hand. showPopup reuses
		// this view every time.
		popupView = getLayoutInflater().inflate(LayoutRes.popup_menu_user, null);
		popupView.setLayoutParams(new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT));

		initViews();

		Bundle extras = getIntent().getExtras();
		if (extras != null)
		{
			loadUserInfo(extras.getString("user_id"));
		}
	}

	@Override
	protected void onStop()
	{
		super.onStop();
	}

	@Override
	public void onWindowFocusChanged(boolean hasFocus)
	{
		super.onWindowFocusChanged(hasFocus);
		if (hasFocus)
		{
			// By the time the window gains focus the header has been laid out, so its height is
			// read here rather than in onCreate. It is read again on every focus gain.
			profileHeight = profileLayout.getHeight();
		}
	}
}
