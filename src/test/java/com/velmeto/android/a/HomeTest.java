/*
 * Robolectric tests that drive HomeActivity through a user's actions and check what the screen
 * shows. They cover the three-page pager and its tab highlights, the brand popup over the first
 * page's list, the sliding drawer and its menu entries, logout and the exit dialog, the publish
 * menu and the result it gets back, and the message badge fed by the status poller. Every test
 * begins with openHome, so each lookup runs on a loaded screen. The helpers share the controller
 * and home fields, and after every recreate the test must reread home, because the controller then
 * holds a new instance.
 */
package com.velmeto.android.a;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.support.v4.view.ViewPager;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.velmeto.android.commonresource.GlobalStatusChecker;
import com.velmeto.android.commonresource.UserSession;
import com.velmeto.android.commonresource.handmark.pulltorefresh.library.PullToRefreshListView;
import com.velmeto.android.commonresource.widget.DragableFrameLayout;
import com.velmeto.android.homeactivity.HomeActivity;
import com.velmeto.android.homeactivity.adapter.MainFragmentPagerAdapter;
import com.velmeto.android.loginactivity.LoginActivity;
import com.velmeto.android.messageactivity.MessageActivity;
import com.velmeto.android.models.DressingItemModel;
import com.velmeto.android.models.UpcomingItemModel;
import com.velmeto.android.publishactivity.PublishDailyLookActivity;
import com.velmeto.android.resources.DrawableRes;
import com.velmeto.android.resources.ViewIds;
import com.velmeto.android.searchActivity.SearchActivity;
import com.velmeto.android.settingactivity.SettingsActivity;
import com.velmeto.android.useractivity.UserDailyLookActivity;
import com.velmeto.android.useractivity.UserFavActivity;
import com.velmeto.android.useractivity.UserInvitationCodeActivity;
import com.velmeto.android.useractivity.UserReminderActivity;
import com.velmeto.android.useractivity.UserRepoActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import stubserver.Backend;

/** S2-S7: Home's pages, brand filter, drawer, logout and exit, publish menu, message badge. */
public class HomeTest extends ATestBase {
    /**
     * Kept so that a test can recreate, pause, stop and destroy the same activity; home has to be
     * refreshed from it after each recreate.
     */
    ActivityController<HomeActivity> controller;
    HomeActivity home;

    /**
     * Logs in, builds and sets up the activity, then blocks until the first page's list holds two
     * rows, so no test races the first load.
     */
    HomeActivity openHome() {
        loginAnn();
        controller = Robolectric.buildActivity(HomeActivity.class).setup();
        home = controller.get();
        waitFor(() -> upcomingTitles().size() == 2);
        return home;
    }

    ViewPager pager() {
        return home.findViewById(ViewIds.vp_main);
    }

    /** The rows of the list the page at this position shows. */
    View pageView(int page) {
        // Returns the root view of the fragment at this position, reached through
        // MainFragmentPagerAdapter; a fragment's getView is null until its view is created, so
        // only pages the pager has built can be read.
        return ((MainFragmentPagerAdapter) pager().getAdapter()).getFragmentAt(page).getView();
    }

    List<Object> rows(int page, int listId) {
        // Unwraps the PullToRefreshListView to its inner ListView. The null check on the adapter
        // makes a page with no adapter yet read as empty instead of throwing, and null items are
        // skipped so that only real rows are counted.
        ListAdapter adapter = ((ListView) ((PullToRefreshListView) pageView(page).findViewById(listId)).getRefreshableView()).getAdapter();
        List<Object> rows = new ArrayList<>();
        for (int i = 0; adapter != null && i < adapter.getCount(); i++) {
            if (adapter.getItem(i) != null) rows.add(adapter.getItem(i));
        }
        return rows;
    }

    List<String> upcomingTitles() {
        List<String> titles = new ArrayList<>();
        // Reads only page 0's lv_upcoming list, where every row is an UpcomingItemModel.
        for (Object o : rows(0, ViewIds.lv_upcoming)) titles.add(((UpcomingItemModel) o).title);
        return titles;
    }

    boolean selected(int id) {
        return home.findViewById(id).isSelected();
    }

    /**
     * getNextStartedActivity removes the intent it returns, so successive calls walk the started
     * activities in order and give null when none are left.
     */
    Intent nextStarted() {
        return shadowOf(home).getNextStartedActivity();
    }

    void click(int id) {
        home.findViewById(id).performClick();
        // Idling runs everything the click posted to the main looper, so listeners and handlers
        // finish before the caller asserts.
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void pagesSwitchByTapAndSwipeAndTheTabSurvivesRecreation() {
        openHome();
        assertEquals(3, pager().getAdapter().getCount());
        assertEquals(0, pager().getCurrentItem());
        assertTrue(selected(ViewIds.tv_upcoming));
        // A tap on a tab moves the pager and moves the selected state from one label to the other.
        click(ViewIds.dailylook);
        assertEquals(1, pager().getCurrentItem());
        assertTrue(selected(ViewIds.tv_dailylook));
        assertFalse(selected(ViewIds.tv_upcoming));
        pager().setCurrentItem(2); // a swipe
        // The idle lets the page-change listener update the tab highlights and the repo heart icon
        // before they are read.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(selected(ViewIds.tv_repo));
        assertEquals(View.VISIBLE, home.findViewById(ViewIds.iv_repo_heart).getVisibility());
        PullToRefreshListView repoList = pageView(2).findViewById(ViewIds.lv_show);
        // No idle here, so the next assertion sees the refresh start before queued work can end
        // it.
        home.findViewById(ViewIds.repo).performClick(); // reselect: back to the top, pulling for newer posts
        assertTrue(repoList.isRefreshing()); // before the looper runs, which may already bring the answer
        waitFor(() -> !repoList.isRefreshing());
        // The new instance must restore page 2 and its highlight; home is reread because the old
        // activity's views are gone.
        controller.recreate();
        home = controller.get();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(2, pager().getCurrentItem());
        assertTrue(selected(ViewIds.tv_repo));
        assertFalse(selected(ViewIds.tv_upcoming));
        // After a tab tap followed by a swipe, recreation must restore the page that was swiped
        // to, not the one that was tapped.
        pager().setCurrentItem(0); // a swipe back after the tap on Repo, then a rotation
        controller.recreate();
        home = controller.get();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(selected(ViewIds.tv_upcoming));
        assertFalse(selected(ViewIds.tv_repo));
        DragableFrameLayout frame = home.findViewById(ViewIds.main_frame);
        // The drawer drags only on page 0, so a full open here shows that the restored page also
        // turned edge dragging back on.
        drag(frame, 0.6f, 0.01f);
        assertEquals(1f, frame.getDragOffset(), 0.001f); // the drawer drags again
    }

    @Test
    public void brandFilterSwitchesTheUpcomingList() {
        openHome();
        // The titles are sorted so the check does not depend on the order the list shows them in.
        assertEquals(List.of("Qipao skirt", "Sailor dress"), upcomingTitles().stream().sorted().toList());
        click(ViewIds.upcoming);
        // getLatestPopupWindow gives the last popup shown anywhere in the application, so it is
        // fetched again after each opening.
        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        assertTrue(popup.isShowing());
        assertTrue(selected(ViewIds.iv_upcoming_filter));
        assertTrue(popup.getContentView().findViewById(ViewIds.btn_all).isSelected());
        popup.getContentView().findViewById(ViewIds.btn_japan).performClick();
        assertFalse(popup.isShowing());
        assertFalse(selected(ViewIds.iv_upcoming_filter));
        waitFor(() -> upcomingTitles().equals(List.of("Sailor dress")));
        assertEquals("日系", ((TextView) home.findViewById(ViewIds.tv_upcoming)).getText().toString());
        controller.recreate(); // the chosen brand survives recreation
        home = controller.get();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("日系", ((TextView) home.findViewById(ViewIds.tv_upcoming)).getText().toString());
        click(ViewIds.upcoming); // the popup now marks Japan
        popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        assertTrue(popup.getContentView().findViewById(ViewIds.btn_japan).isSelected());
        // Choosing "all" again must bring back both rows.
        popup.getContentView().findViewById(ViewIds.btn_all).performClick();
        waitFor(() -> upcomingTitles().size() == 2);
    }

    @Test
    public void drawerShowsTheUserAndOpensItsPages() {
        openHome();
        assertEquals("Ann", ((TextView) home.findViewById(ViewIds.tv_name_main)).getText().toString());
        DragableFrameLayout frame = home.findViewById(ViewIds.main_frame);
        click(ViewIds.iv_profile);
        // The looper clock is advanced 500 ms so the opening slide ends before the offset is read.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        assertEquals(1f, frame.getDragOffset(), 0.001f);
        assertTrue(frame.getTranslationX() > 0);
        click(ViewIds.iv_profile);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        assertEquals(0f, frame.getDragOffset(), 0.001f);
        // items and screens pair up by index, so adding a menu entry means adding to both arrays
        // in the same order.
        int[] items = {ViewIds.btn_myfav, ViewIds.btn_mylook, ViewIds.btn_myrepo, ViewIds.btn_myreminder,
                ViewIds.btn_settings, ViewIds.btn_invitation_code};
        Class<?>[] screens = {UserFavActivity.class, UserDailyLookActivity.class, UserRepoActivity.class,
                UserReminderActivity.class, SettingsActivity.class, UserInvitationCodeActivity.class};
        for (int i = 0; i < items.length; i++) {
            click(items[i]);
            // Because nextStarted consumes each intent, every pass sees only the screen its own
            // click started.
            assertEquals(screens[i].getName(), nextStarted().getComponent().getClassName());
        }
    }

    /** A drag from the left edge by the given share of the full slide, ending with a last step of lastStep. */
    static void drag(DragableFrameLayout frame, float share, float lastStep) {
        // Opening the drawer fully and reading translationX measures the full slide in pixels; the
        // offset goes back to 0 before any touch is sent.
        frame.setDragOffset(1);
        float full = frame.getTranslationX();
        frame.setDragOffset(0);
        long t = android.os.SystemClock.uptimeMillis();
        // The finger goes down 10 px from the left edge and ends at share of the full slide from
        // there.
        float x = 10, target = 10 + share * full;
        frame.dispatchTouchEvent(android.view.MotionEvent.obtain(t, t, android.view.MotionEvent.ACTION_DOWN, x, 300, 0));
        for (int i = 1; i <= 10; i++) {
            // Ten moves 16 ms apart stop lastStep short of the target. With full = 800, share 0.6
            // and lastStep 0.01, target is 490 and the tenth move reaches 482, so lastStep sets
            // how far the finger seems to travel in its final 20 ms.
            x = 10 + (target - 10 - lastStep * full) * i / 10;
            frame.dispatchTouchEvent(android.view.MotionEvent.obtain(t, t + i * 16, android.view.MotionEvent.ACTION_MOVE, x, 300, 0));
        }
        // The last move comes 20 ms after the tenth one (160 ms), and the finger lifts 20 ms
        // later.
        frame.dispatchTouchEvent(android.view.MotionEvent.obtain(t, t + 180, android.view.MotionEvent.ACTION_MOVE, target, 300, 0));
        frame.dispatchTouchEvent(android.view.MotionEvent.obtain(t, t + 200, android.view.MotionEvent.ACTION_UP, target, 300, 0));
        // 500 ms lets the drawer settle open or closed before the caller reads the offset.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
    }

    @Test
    public void drawerOpenedFromTheProfileClosesOnATapAfterATouchAwayFromTheEdge() {
        openHome();
        DragableFrameLayout frame = home.findViewById(ViewIds.main_frame);
        long t = android.os.SystemClock.uptimeMillis();
        // Just past 60 percent of the width, well clear of the left edge where drags begin.
        float middle = frame.getWidth() * 0.6f + 1;
        frame.dispatchTouchEvent(android.view.MotionEvent.obtain(t, t, android.view.MotionEvent.ACTION_DOWN, middle, 300, 0));
        frame.dispatchTouchEvent(android.view.MotionEvent.obtain(t, t + 50, android.view.MotionEvent.ACTION_UP, middle, 300, 0));
        click(ViewIds.iv_profile);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        assertEquals(1f, frame.getDragOffset(), 0.001f);
        // These events keep downTime t but carry later event times, 900 ms and 950 ms after it.
        frame.dispatchTouchEvent(android.view.MotionEvent.obtain(t, t + 900, android.view.MotionEvent.ACTION_DOWN, middle, 300, 0));
        frame.dispatchTouchEvent(android.view.MotionEvent.obtain(t, t + 950, android.view.MotionEvent.ACTION_UP, middle, 300, 0));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        assertEquals(0f, frame.getDragOffset(), 0.001f); // a tap on the open page closes it
    }

    @Test
    public void edgeDragSettlesByPositionUnlessTheLastStepIsQuick() {
        openHome();
        DragableFrameLayout frame = home.findViewById(ViewIds.main_frame);
        drag(frame, 0.6f, 0.01f);
        assertEquals(1f, frame.getDragOffset(), 0.001f); // past half: opens
        frame.setDragOffset(0);
        drag(frame, 0.3f, 0.01f);
        assertEquals(0f, frame.getDragOffset(), 0.001f); // short of half: closes
        // The same 0.3 share with a last step five times larger: with full = 800 that is 40 px in
        // the final 20 ms instead of 8, enough to open.
        drag(frame, 0.3f, 0.05f);
        assertEquals(1f, frame.getDragOffset(), 0.001f); // a quick last step opens anyway
        frame.setDragOffset(0);
        // Moves the pager to page 1 before trying the drag again.
        click(ViewIds.dailylook); // on the other pages the drawer does not drag
        drag(frame, 0.6f, 0.01f);
        assertEquals(0f, frame.getDragOffset(), 0.001f);
    }

    @Test
    public void logoutClearsTheSessionAndOpensLoginAndBackAsksToExit() throws Exception {
        // A subscription under the user's token, so the later wait can see logout remove it on the
        // server.
        Backend.Sub sub = new Backend.Sub();
        sub.token = "13065ffa4e0c8e2d4b1";
        sub.name = "Ann";
        sub.userid = "u1";
        server.subscriptions.add(sub);
        // The image bytes are read from the app's own drawable folder and served under the name
        // the preferences point to.
        server.images.put("ann.png", java.nio.file.Files.readAllBytes(java.nio.file.Paths.get("src/main/res/drawable/a_logo.png")));
        loginAnn();
        // commit writes synchronously, so the values are stored before Home is built and reads
        // them.
        app.getSharedPreferences("com.velmeto.android.commonresource_setting", 0).edit().putString("avatar_url", "ann.png")
                .putString("user_profile_bg", "ann.png").commit(); // as the app saves a header
        openHome();
        ImageView avatar = home.findViewById(ViewIds.iv_profile_main);
        // Waits until the avatar no longer comes from the default resource, so the reset after
        // logout is a real change.
        waitFor(() -> shadowOf(avatar.getDrawable()).getCreatedFromResId() != DrawableRes.icon_default_avatar); // Ann's picture
        click(ViewIds.btn_logout);
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("真的要走了吗？", shadowOf(dialog).getMessage().toString());
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        waitFor(() -> server.subscriptions.isEmpty());
        assertFalse(UserSession.getInstance().isLoggedIn());
        // The stored token is overwritten with "none" rather than removed; the "" default would
        // pass for a missing key, so checking "none" proves the write happened.
        assertEquals("none", app.getSharedPreferences("com.velmeto.android.commonresource_setting", 0).getString("user_token", ""));
        assertEquals("已退出登录", ShadowToast.getTextOfLatestToast());
        assertEquals("", ((TextView) home.findViewById(ViewIds.tv_name_main)).getText().toString());
        assertEquals(DrawableRes.icon_default_avatar, shadowOf(avatar.getDrawable()).getCreatedFromResId());
        assertEquals(LoginActivity.class.getName(), nextStarted().getComponent().getClassName());

        // onKeyDown returns false for a key it does not handle.
        assertFalse(home.onKeyDown(KeyEvent.KEYCODE_VOLUME_UP,
                new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_VOLUME_UP))); // left to the system
        // Each Back press shows a new dialog: the negative button leaves the activity running, the
        // positive one finishes it.
        home.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(home.isFinishing());
        home.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(home.isFinishing());
    }

    @Test
    public void publishMenuOpensThePostScreenAndAPostRefreshesItsTab() {
        openHome();
        click(ViewIds.ibt_publish);
        assertEquals(View.VISIBLE, home.findViewById(ViewIds.rl_publish_detail).getVisibility());
        assertEquals(View.GONE, home.findViewById(ViewIds.ibt_publish).getVisibility());
        click(ViewIds.ibt_publish_close);
        // The panel is hidden only after the looper clock moves on, so 400 ms pass before
        // visibility is checked.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(400));
        assertEquals(View.GONE, home.findViewById(ViewIds.rl_publish_detail).getVisibility());
        assertEquals(View.VISIBLE, home.findViewById(ViewIds.ibt_publish).getVisibility());
        click(ViewIds.ibt_publish);
        click(ViewIds.ibt_publish_dailylook);
        org.robolectric.shadows.ShadowActivity.IntentForResult started = shadowOf(home).getNextStartedActivityForResult();
        assertEquals(100, started.requestCode);
        assertEquals(PublishDailyLookActivity.class.getName(), started.intent.getComponent().getClassName());
        // The post is created on the server directly, so the refresh that follows the result can
        // find it without running the publish screen.
        server.post("tok1", "dressup", "Fresh look", "", null); // what the publish screen posted
        // receiveResult delivers RESULT_OK to Home for the request matched by this intent.
        shadowOf(home).receiveResult(started.intent, Activity.RESULT_OK, null);
        assertEquals(1, pager().getCurrentItem());
        assertTrue(selected(ViewIds.tv_dailylook));
        waitFor(() -> rows(1, ViewIds.lv_show).stream().anyMatch(r -> "Fresh look".equals(((DressingItemModel) r).content)));
    }

    /** Threads in StatusPollThread's loop. */
    static long pollers() {
        return Thread.getAllStackTraces().values().stream().filter(st -> java.util.Arrays.stream(st)
                .anyMatch(e -> e.toString().contains("StatusPollThread.run"))).count();
    }

    @Test
    public void oneStatusPollerRunsThroughRotationsAndStopsWithHome() throws Exception {
        long others = pollers(); // earlier tests' Homes are never destroyed
        openHome();
        waitFor(() -> pollers() == others + 1);
        controller.recreate(); // rotations
        controller.recreate();
        // The sleep gives a duplicate poller time to start; without it, the wait below could pass
        // before a second thread appears.
        Thread.sleep(300); // time for a second poller to start
        waitFor(() -> pollers() == others + 1);
        // A full teardown must end the poller, bringing the count back to its starting value.
        controller.pause().stop().destroy();
        waitFor(() -> pollers() == others);
    }

    @Test
    public void messageBadgeShowsOnlyWhenASyncCounterChanges() throws Exception {
        openHome();
        waitFor(() -> Thread.getAllStackTraces().values().stream().anyMatch(st -> java.util.Arrays.stream(st)
                .anyMatch(e -> e.toString().contains("StatusPollThread.run")))); // the poller Home started
        // The handler is reached by its field name through reflection, so renaming that field
        // breaks this test only when it runs.
        java.lang.reflect.Field f = HomeActivity.class.getDeclaredField("pollHandler");
        f.setAccessible(true);
        GlobalStatusChecker checker = GlobalStatusChecker.getInstance((com.velmeto.android.commonresource.WeakMessageHandler) f.get(home));
        checker.fetchStatus(); // a poll (the first one only sets the baseline)
        // A second fetch with nothing new must leave the badge hidden.
        checker.fetchStatus();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(View.GONE, home.findViewById(ViewIds.ibtn_message_new).getVisibility());
        controller.recreate(); // a rotation: the new Home's poller hands the checker its handler
        home = controller.get();
        // Reread from the new instance so the checker is bound to the handler of the Home that is
        // now on screen.
        checker = GlobalStatusChecker.getInstance((com.velmeto.android.commonresource.WeakMessageHandler) f.get(home));
        Backend.Note comment = new Backend.Note(); // Bob's comment on one of Ann's posts, as the server records it
        comment.kind = "comment";
        comment.targetuserid = "u1";
        // The notification is added under the server object's lock, the lock the other tests also
        // take when they change server state.
        synchronized (server) { server.notifications.add(comment); }
        checker.fetchStatus();
        shadowOf(Looper.getMainLooper()).idle();
        View badge = home.findViewById(ViewIds.ibtn_message_new);
        assertEquals(View.VISIBLE, badge.getVisibility());
        click(ViewIds.ibtn_message);
        assertEquals(View.GONE, badge.getVisibility());
        assertEquals(MessageActivity.class.getName(), nextStarted().getComponent().getClassName());
        click(ViewIds.ibtn_search);
        assertEquals(SearchActivity.class.getName(), nextStarted().getComponent().getClassName());
    }
}
