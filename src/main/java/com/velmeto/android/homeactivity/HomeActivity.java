/*
 * Main screen: a three-page ViewPager (upcoming, daily look, repo) inside a draggable main frame
 * that sits over a drawer with the profile and menu entries, plus a publish panel and message and
 * search buttons. onCreate finds the views, binds one shared click listener along with the drag
 * and page-change callbacks, then either creates the three fragments or, after recreation, looks
 * up the ones the fragment manager restored by tag. currentTab records which tab or upcoming brand
 * filter is showing; it is saved in onSaveInstanceState and replayed by restoreState. onCreate
 * registers a UserSession login listener and a feed broadcast receiver and may start a status poll
 * thread feeding onMessage; onDestroy releases all three.
 */
package com.velmeto.android.homeactivity;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.os.Message;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import cn.jpush.android.api.JPushInterface;

import com.velmeto.android.base.BaseCommonActionActivity;
import com.velmeto.android.commonresource.MessageListener;
import com.velmeto.android.commonresource.StatusPollThread;
import com.velmeto.android.commonresource.UserSession;
import com.velmeto.android.commonresource.WeakMessageHandler;
import com.velmeto.android.commonresource.listener.LoginStateListener;
import com.velmeto.android.commonresource.push.PushHelper;
import com.velmeto.android.commonresource.utils.StringUtils;
import com.velmeto.android.commonresource.widget.DragCallback;
import com.velmeto.android.commonresource.widget.DragableFrameLayout;
import com.velmeto.android.data.cache.FavIdCache;
import com.velmeto.android.data.cache.ImageLoader;
import com.velmeto.android.data.cache.LikedIdCache;
import com.velmeto.android.data.cache.UpcomingRemindCache;
import com.velmeto.android.storage.paging.LoadListener;
import com.velmeto.android.dailylookfragment.DailyLookFragment;
import com.velmeto.android.homeactivity.adapter.MainFragmentPagerAdapter;
import com.velmeto.android.homeactivity.popup.UpcomingPopupWindow;
import com.velmeto.android.loginactivity.LoginActivity;
import com.velmeto.android.repofragment.RepoFragment;
import com.velmeto.android.resources.DrawableRes;
import com.velmeto.android.resources.LayoutRes;
import com.velmeto.android.resources.StringRes;
import com.velmeto.android.resources.ViewIds;
import com.velmeto.android.upcomingfragment.UpcomingFragment;
import com.umeng.analytics.MobclickAgent;

import java.util.LinkedList;

public class HomeActivity
    extends BaseCommonActionActivity
    implements MessageListener {

    // bottom view
    ImageButton publishDailyLookButton;
    ImageButton publishRepoButton;
    ImageButton messageNewButton;
    // profile
    ImageView profileImage;
    // popup view
    View publishDetailView;
    /**
     * Created on the first loadUserInfo call only; onDestroy stops it and sets it back to null.
     */
    private StatusPollThread statusPoller;
    // receiver
    private FeedReceiver feedReceiver;
    ViewGroup drawerFrame;
    ViewPager mainPager;
    ImageView profileMainImage;
    TextView nameText;
    private View myFavView;
    private View myLookView;
    private View myRepoView;
    private View myReminderView;
    private View settingsView;
    private View invitationCodeView;
    private View logoutView;
    /**
     * Built in onCreate or restoreState; onActivityResult fetches page fragments back from it by
     * position.
     */
    MainFragmentPagerAdapter pagerAdapter;
    /**
     * Kept draggable only while an upcoming state (currentTab 1 to 4) is showing; the daily look
     * and repo tabs turn dragging off.
     */
    DragableFrameLayout mainFrame;
    private View upcomingView;
    private View dailyLookView;
    private View repoView;
    ImageView upcomingFilterImage;
    private ImageView upcomingHeartImage;
    private ImageView dailyLookHeartImage;
    private ImageView repoHeartImage;
    private TextView upcomingTabText;
    private TextView dailyLookTabText;
    private TextView repoTabText;
    ImageView publishImage;
    private ImageView publishCloseImage;
    // current tab
    int currentTab = 1;

    /**
     * Built around this activity, which implements MessageListener, and handed to the status poll
     * thread; onMessage acts on what arrives.
     */
    private WeakMessageHandler pollHandler = new WeakMessageHandler(this);
    // all brand:"0" japan:"2" china:"1"
    int selectedBrand = 0;

    /**
     * Holds the page fragments in pager order (0 upcoming, 1 daily look, 2 repo) and is filled
     * exactly once, in onCreate or restoreState.
     */
    private LinkedList<Fragment> fragments = new LinkedList<Fragment>();
    // loader callback

    private LoadListener cacheListener = new CachePreloadListener(this);
    private DragCallback dragCallback = new DrawerDragCallback(this);
    /**
     * Added to UserSession in onCreate and removed in onDestroy, so the session holds it only
     * while this activity lives.
     */
    private LoginStateListener loginListener = new HomeLoginListener(this);

    View.OnClickListener brandFilterListener = new BrandFilterClickListener(this);
    /**
     * Shared by every view bound in bindListeners.
     */
    private View.OnClickListener clickListener = new HomeMenuClickListener(this);
    private ImageButton searchButton;
    private ImageButton messageButton;
    private ImageView logoImage;

    UpcomingPopupWindow filterDialog;
	String pendingDeepLink; 
	String pendingTitle;
    
	
    /**
     * Uses the same tag format the support library's FragmentPagerAdapter gives the fragments it
     * adds. For example, pos 1 yields "android:switcher:" followed by the vp_main id, then ":1".
     */
    private String getFragmentTag(int pos) {
        return "android:switcher:" + ViewIds.vp_main + ":" + pos;
    }

    private Fragment getFragment(int pos) {
        // Returns null when no fragment carries that tag.
        return getSupportFragmentManager().findFragmentByTag(getFragmentTag(pos));
    }

    private void handleIntent(Intent intent) {
        // Runs for the launching intent from onCreate and for later ones from onNewIntent;
        // messageNewButton must already be found, so this runs after initViews.
        PushIntentHandler.getInstance(this).handleIntent(intent);
        String feedId = intent.getStringExtra("feed_id");
		// A non-empty feed_id extra only makes the new-message button visible; the id itself is
		// not used here.
		if (!StringUtils.isEmpty(feedId)) {
			messageNewButton.setVisibility(View.VISIBLE);
		}
    }

    /**
     * Replays the saved tab state, then rebuilds the adapter from the restored fragments instead
     * of creating new ones. This needs initViews to have run, since it touches mainFrame, the tab
     * views and mainPager.
     */
    private void restoreState(Bundle savedInstanceState) {
        if (savedInstanceState != null) {
            this.currentTab = savedInstanceState.getInt("current_tab");
            // Values 1 to 4 are the upcoming page filtered by all, Japanese, Chinese or other
            // brands, and keep dragging on. 5 is daily look and 6 is repo, which turn it off. Any
            // other value, such as the 0 that getInt returns when current_tab is missing, changes
            // nothing.
            switch (this.currentTab) {
                case 1:
                    this.mainFrame.setDraggable(true);
                    selectAllBrands();
                    break;
                case 2:
                    this.mainFrame.setDraggable(true);
                    selectJapanBrand();
                    break;
                case 3:
                    this.mainFrame.setDraggable(true);
                    selectChinaBrand();
                    break;
                case 4:
                    this.mainFrame.setDraggable(true);
                    selectOthersBrand();
                    break;
                case 5:
                    this.mainFrame.setDraggable(false);
                    selectDailyLookTab();
                    break;
                case 6:
                    this.mainFrame.setDraggable(false);
                    selectRepoTab();
                    break;
                default:
                    break;
            }
            // Positions 0, 1 and 2 must follow the order used in onCreate, so each tag finds the
            // same page's fragment.
            Fragment upcomingFragment = getFragment(0);
            fragments.add(upcomingFragment);
            Fragment dailyLookFragment = getFragment(1);
            fragments.add(dailyLookFragment);
            Fragment repoFragment = getFragment(2);
            fragments.add(repoFragment);
            pagerAdapter = new MainFragmentPagerAdapter(getSupportFragmentManager(), fragments);
            // A limit equal to the page count (3) keeps every page's fragment alive instead of
            // destroying pages far from the current one.
            mainPager.setOffscreenPageLimit(fragments.size());
            mainPager.setAdapter(pagerAdapter);
        }
    }

    /**
     * Marks the upcoming tab selected like the brand selectors do, but leaves selectedBrand and
     * the tab label unchanged.
     */
    final void selectUpcomingTab() {
        this.upcomingTabText.setSelected(true);
        this.dailyLookTabText.setSelected(false);
        this.repoTabText.setSelected(false);
        this.upcomingHeartImage.setVisibility(View.VISIBLE);
        this.dailyLookHeartImage.setVisibility(View.GONE);
        this.repoHeartImage.setVisibility(View.GONE);
    }

    /**
     * Each brand selector stores its code in selectedBrand (all 0, China 1, Japan 2, others 3),
     * relabels the upcoming tab with that brand, and marks the tab selected with only its heart
     * shown.
     */
    final void selectAllBrands() {
        this.selectedBrand = 0;
        this.upcomingTabText.setText(StringRes.all);
        this.upcomingTabText.setSelected(true);
        this.dailyLookTabText.setSelected(false);
        this.repoTabText.setSelected(false);
        this.upcomingHeartImage.setVisibility(View.VISIBLE);
        this.dailyLookHeartImage.setVisibility(View.GONE);
        this.repoHeartImage.setVisibility(View.GONE);
    }

    final void selectJapanBrand() {
        this.selectedBrand = 2;
        this.upcomingTabText.setText(StringRes.japanese_brand);
        this.upcomingTabText.setSelected(true);
        this.dailyLookTabText.setSelected(false);
        this.repoTabText.setSelected(false);
        this.upcomingHeartImage.setVisibility(View.VISIBLE);
        this.dailyLookHeartImage.setVisibility(View.GONE);
        this.repoHeartImage.setVisibility(View.GONE);
    }

    final void selectChinaBrand() {
        this.selectedBrand = 1;
        this.upcomingTabText.setText(StringRes.chinese_brand);
        this.upcomingTabText.setSelected(true);
        this.dailyLookTabText.setSelected(false);
        this.repoTabText.setSelected(false);
        this.upcomingHeartImage.setVisibility(View.VISIBLE);
        this.dailyLookHeartImage.setVisibility(View.GONE);
        this.repoHeartImage.setVisibility(View.GONE);
    }

    final void selectOthersBrand() {
        this.selectedBrand = 3;
        this.upcomingTabText.setText(StringRes.others);
        this.upcomingTabText.setSelected(true);
        this.dailyLookTabText.setSelected(false);
        this.repoTabText.setSelected(false);
        this.upcomingHeartImage.setVisibility(View.VISIBLE);
        this.dailyLookHeartImage.setVisibility(View.GONE);
        this.repoHeartImage.setVisibility(View.GONE);
    }

    /**
     * Only selection and heart visibility change; selectedBrand and the upcoming tab label keep
     * their last values.
     */
    final void selectDailyLookTab() {
        this.upcomingTabText.setSelected(false);
        this.dailyLookTabText.setSelected(true);
        this.repoTabText.setSelected(false);
        this.upcomingHeartImage.setVisibility(View.GONE);
        this.dailyLookHeartImage.setVisibility(View.VISIBLE);
        this.repoHeartImage.setVisibility(View.GONE);
    }

    final void selectRepoTab() {
        this.upcomingTabText.setSelected(false);
        this.dailyLookTabText.setSelected(false);
        this.repoTabText.setSelected(true);
        this.upcomingHeartImage.setVisibility(View.GONE);
        this.dailyLookHeartImage.setVisibility(View.GONE);
        this.repoHeartImage.setVisibility(View.VISIBLE);
    }

    /**
     * Every view field used later is found here, so this must run right after setContentView and
     * before bindListeners, restoreState and handleIntent, which all use these views.
     */
    private void initViews() {
        // logo
        logoImage = (ImageView) findViewById(ViewIds.qunbai_text);
        // drag
        this.drawerFrame = (ViewGroup) findViewById(ViewIds.drawer_frame);
        this.mainPager = (ViewPager) findViewById(ViewIds.vp_main);
        this.profileMainImage = (ImageView) findViewById(ViewIds.iv_profile_main);
        this.nameText = (TextView) findViewById(ViewIds.tv_name_main);
        // menu
        this.myFavView = findViewById(ViewIds.btn_myfav);
        this.myLookView = findViewById(ViewIds.btn_mylook);
        this.myRepoView = findViewById(ViewIds.btn_myrepo);
        this.myReminderView = findViewById(ViewIds.btn_myreminder);
        this.settingsView = findViewById(ViewIds.btn_settings);
        this.invitationCodeView = findViewById(ViewIds.btn_invitation_code);
        this.logoutView = findViewById(ViewIds.btn_logout);
        // main
        this.mainFrame = (DragableFrameLayout) findViewById(ViewIds.main_frame);
        this.upcomingView = findViewById(ViewIds.upcoming);
        this.dailyLookView = findViewById(ViewIds.dailylook);
        this.repoView = findViewById(ViewIds.repo);
        this.upcomingFilterImage = (ImageView) findViewById(ViewIds.iv_upcoming_filter);
        this.upcomingHeartImage = (ImageView) findViewById(ViewIds.iv_upcoming_heart);
        this.dailyLookHeartImage = (ImageView) findViewById(ViewIds.iv_dailylook_heart);
        this.repoHeartImage = (ImageView) findViewById(ViewIds.iv_repo_heart);
        this.upcomingTabText = (TextView) findViewById(ViewIds.tv_upcoming);
        this.dailyLookTabText = (TextView) findViewById(ViewIds.tv_dailylook);
        this.repoTabText = (TextView) findViewById(ViewIds.tv_repo);
        this.publishImage = (ImageView) findViewById(ViewIds.ibt_publish);
        this.publishCloseImage = (ImageView) findViewById(ViewIds.ibt_publish_close);
        this.publishDailyLookButton = (ImageButton) findViewById(ViewIds.ibt_publish_dailylook);
        this.publishRepoButton = (ImageButton) findViewById(ViewIds.ibt_publish_repo);
        this.profileImage = (ImageView) findViewById(ViewIds.iv_profile);
        this.publishDetailView = findViewById(ViewIds.rl_publish_detail);
        this.messageButton = (ImageButton) findViewById(ViewIds.ibtn_message);
        this.messageNewButton = (ImageButton) findViewById(ViewIds.ibtn_message_new);
        this.searchButton = (ImageButton) findViewById(ViewIds.ibtn_search);
        // set property
        this.upcomingFilterImage.setSelected(false);
        this.upcomingTabText.setSelected(true);
    }

    /**
     * Nearly every clickable view shares clickListener; the main frame gets the drag callback
     * instead, and the pager a page-change listener.
     */
    private void bindListeners() {
        // bind click listener
        this.logoImage.setOnClickListener(this.clickListener);
        // drag listener
        this.mainFrame.setCallback(this.dragCallback);
        this.profileMainImage.setOnClickListener(this.clickListener);
        this.profileImage.setOnClickListener(this.clickListener);

        this.myFavView.setOnClickListener(this.clickListener);
        this.myLookView.setOnClickListener(this.clickListener);
        this.myRepoView.setOnClickListener(this.clickListener);
        this.myReminderView.setOnClickListener(this.clickListener);
        this.settingsView.setOnClickListener(this.clickListener);
        this.logoutView.setOnClickListener(this.clickListener);

        // main frame listener
        this.upcomingView.setOnClickListener(this.clickListener);
        this.dailyLookView.setOnClickListener(this.clickListener);
        this.repoView.setOnClickListener(this.clickListener);
        // publish
        this.publishImage.setOnClickListener(this.clickListener);
        this.publishCloseImage.setOnClickListener(this.clickListener);
        this.publishRepoButton.setOnClickListener(this.clickListener);
        this.publishDailyLookButton.setOnClickListener(this.clickListener);
        this.invitationCodeView.setOnClickListener(this.clickListener);
        this.messageButton.setOnClickListener(this.clickListener);
        this.searchButton.setOnClickListener(this.clickListener);
        this.publishDetailView.setOnClickListener(this.clickListener);

        // addOnPageChangeListener adds to the pager's listeners rather than replacing them.
        this.mainPager.addOnPageChangeListener(new HomePageChangeListener(this));
    }

    final void openLogin() {
        // Starts LoginActivity on top of this activity without finishing it, so this activity
        // stays below it in the back stack.
        Intent intent = new Intent(this, LoginActivity.class);
        startActivity(intent);
    }

    /**
     * Reads the profile header and name from UserSession, starts the status poller if none exists,
     * and asks the liked, favourite and upcoming-reminder id caches to load, each reporting to
     * cacheListener. onCreate calls this only when isLoggedIn is true.
     */
    final void loadUserInfo() {
        String header = UserSession.getInstance().getUserInfo().getHeader();
        // Both profile images load the header's original-size URL; an empty header leaves them as
        // they were.
        if (!StringUtils.isEmpty(header)) {
            com.nostra13.universalimageloader.core.ImageLoader.getInstance().displayImage(ImageLoader.originalUrl(header), profileImage);
            com.nostra13.universalimageloader.core.ImageLoader.getInstance().displayImage(ImageLoader.originalUrl(header), this.profileMainImage);
        }
        String name = UserSession.getInstance().getUserInfo().getName();
        this.nameText.setText(name);
        // The null check stops repeated calls from starting a second poll thread.
        if (this.statusPoller == null) {
            statusPoller = new StatusPollThread(pollHandler);
            this.statusPoller.execute();
        }
        LikedIdCache.getInstance().load(this.cacheListener);
        FavIdCache.getInstance().load(this.cacheListener);
        UpcomingRemindCache.getInstance().load(this.cacheListener);
    }

    /**
     * Uses the same icon and message as confirmExit; only the button listeners differ, here
     * LogoutConfirmListener and LogoutCancelListener.
     */
    final void showLogoutDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setIcon(DrawableRes.ic_launcher); // 设置对话框icon
        builder.setMessage("真的要走了吗？"); // 设置消息内容
        builder.setPositiveButton("确定", new LogoutConfirmListener(this));
        builder.setNegativeButton("取消", new LogoutCancelListener(this));
        builder.show();
    }

    private void confirmExit() {
        // Shown by the back key from onKeyDown; the positive button finishes the activity through
        // ExitConfirmListener, the negative one only shows a toast.
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setIcon(DrawableRes.ic_launcher); // 设置对话框icon
        builder.setMessage("真的要走了吗？"); // 设置消息内容
        builder.setPositiveButton("确定", new ExitConfirmListener(this));
        builder.setNegativeButton("取消", new CancelExitListener(this));
        builder.show();
    }

    @Override
    public void onMessage(Message msg) {
        // Only what == 1 is acted on, by showing the new-message button; the null check skips that
        // if the button has not been found.
        switch (msg.what) {
            case 1:
                if (messageNewButton != null) {
                    messageNewButton.setVisibility(View.VISIBLE);
                }
                break;
            default:
                break;
        }
    }

    /**
     * Listens for the receiver_feed_message broadcast action. onCreate calls this once and
     * onDestroy unregisters the receiver stored in feedReceiver.
     */
    public void registerFeedReceiver() {
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction("receiver_feed_message");
        feedReceiver = new FeedReceiver(this);
        this.registerReceiver(feedReceiver, intentFilter);

    }
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results other than RESULT_OK are ignored. For example, RESULT_OK for request 100 while
        // page 0 is showing moves to page 1, selects the daily look tab, logs home_dailylook and
        // refreshes DailyLookFragment. Request 200 does the same for page 2, the repo tab and
        // home_repo, with currentTab 6.
        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == 100) {
                currentTab = 5;
                // The page switch, tab markers and analytics event happen only when the page is
                // not already current, but the refresh below runs either way.
                if (this.mainPager.getCurrentItem() != 1) {
                    this.mainPager.setCurrentItem(1);
                    selectDailyLookTab();
                    MobclickAgent.onEvent(getApplicationContext(), "home_dailylook");
                }
                DailyLookFragment dailyLookFragment = (DailyLookFragment) this.pagerAdapter.getFragmentAt(1);
                // getFragmentAt may return null, in which case no refresh happens.
                if (dailyLookFragment != null) {
                    dailyLookFragment.refresh();
                }
            } else if (requestCode == 200) {
                currentTab = 6;
                if (this.mainPager.getCurrentItem() != 2) {
                    this.mainPager.setCurrentItem(2);
                    selectRepoTab();
                    MobclickAgent.onEvent(getApplicationContext(), "home_repo");
                }
                RepoFragment repoFragment = (RepoFragment) this.pagerAdapter.getFragmentAt(2);
                if (repoFragment != null) {
                    repoFragment.refresh();
                }
            }
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(LayoutRes.activity_home);
        initViews();
        bindListeners();
        // A null bundle means a fresh start, so the fragments are created in page order. Otherwise
        // the fragment manager has restored them, and restoreState looks them up by tag instead.
        if (savedInstanceState == null) {
            Fragment upcomingFragment = Fragment.instantiate(this, UpcomingFragment.class.getName());
            fragments.add(upcomingFragment);
            Fragment dailyLookFragment = Fragment.instantiate(this, DailyLookFragment.class.getName());
            fragments.add(dailyLookFragment);
            Fragment repoFragment = Fragment.instantiate(this, RepoFragment.class.getName());
            fragments.add(repoFragment);

            pagerAdapter = new MainFragmentPagerAdapter(getSupportFragmentManager(), fragments);
            mainPager.setOffscreenPageLimit(fragments.size());
            mainPager.setAdapter(pagerAdapter);
            // A fresh start shows the upcoming page (currentTab 1), where dragging is allowed.
            this.mainFrame.setDraggable(true);
        } else {
            restoreState(savedInstanceState);
        }
        // The listener is added before the login check, so UserSession can notify this activity of
        // a login completed in LoginActivity.
        UserSession.getInstance().addListener(this.loginListener);
        if (UserSession.getInstance().isLoggedIn()) {
            loadUserInfo();
        } else {
            openLogin();
        }
        // Runs after initViews, since handleIntent may change messageNewButton.
        handleIntent(getIntent());
        MobclickAgent.setDebugMode(true);
        // register feed receiver
        registerFeedReceiver();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Teardown mirrors onCreate: stop the poller, drop the session listener, and unregister
        // the feed receiver.
        if (this.statusPoller != null) {
            this.statusPoller.stop();
        }
        this.statusPoller = null;
        UserSession.getInstance().removeListener(this.loginListener);
        // onCreate always registers feedReceiver; unregisterReceiver throws
        // IllegalArgumentException for a receiver that was never registered.
        unregisterReceiver(feedReceiver);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // A repeat count of 0 opens only one dialog while the key is held.
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getRepeatCount() == 0) {
            confirmExit();
        }
        // Back is consumed, so it never finishes the activity directly; other keys, such as
        // volume, go on to the system.
        return keyCode == KeyEvent.KEYCODE_BACK || super.onKeyDown(keyCode, event);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        // Intents sent to the running instance go through the same handleIntent as the launching
        // one; getIntent still returns the launching intent, because setIntent is not called.
        super.onNewIntent(intent);
        handleIntent(intent);
    }

    @Override
    protected void onPause() {
        // The PushHelper and MobclickAgent pause calls here pair with their resume calls in
        // onResume.
        super.onPause();
        PushHelper.onPause(this);
        MobclickAgent.onPause(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        PushHelper.onResume(this);
        MobclickAgent.onResume(this);
        // JPushInterface.init runs on every resume, not only on the first.
        JPushInterface.init(this);

    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        // restoreState reads current_tab back after the activity is recreated.
        outState.putInt("current_tab", this.currentTab);
        super.onSaveInstanceState(outState);
    }
}
