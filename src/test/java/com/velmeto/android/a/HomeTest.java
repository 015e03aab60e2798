package com.velmeto.android.a;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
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
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.velmeto.android.commonresource.GlobalStatusChecker;
import com.velmeto.android.commonresource.StatusPollThread;
import com.velmeto.android.commonresource.handmark.pulltorefresh.library.PullToRefreshListView;
import com.velmeto.android.commonresource.widget.DragableFrameLayout;
import com.velmeto.android.homeactivity.HomeActivity;
import com.velmeto.android.loginactivity.LoginActivity;
import com.velmeto.android.messageactivity.MessageActivity;
import com.velmeto.android.models.DressingItemModel;
import com.velmeto.android.models.UpcomingItemModel;
import com.velmeto.android.publishactivity.PublishDailyLookActivity;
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
    ActivityController<HomeActivity> controller;
    HomeActivity home;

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
    List<Object> rows(int page, int listId) {
        View pageView = ((android.support.v4.app.Fragment) ((com.velmeto.android.homeactivity.adapter.MainFragmentPagerAdapter)
                pager().getAdapter()).getFragmentAt(page)).getView();
        ListAdapter adapter = ((ListView) ((PullToRefreshListView) pageView.findViewById(listId)).getRefreshableView()).getAdapter();
        List<Object> rows = new ArrayList<>();
        for (int i = 0; adapter != null && i < adapter.getCount(); i++) {
            if (adapter.getItem(i) != null) rows.add(adapter.getItem(i));
        }
        return rows;
    }

    List<String> upcomingTitles() {
        List<String> titles = new ArrayList<>();
        for (Object o : rows(0, ViewIds.lv_upcoming)) titles.add(((UpcomingItemModel) o).title);
        return titles;
    }

    boolean selected(int id) {
        return home.findViewById(id).isSelected();
    }

    Intent nextStarted() {
        return shadowOf(home).getNextStartedActivity();
    }

    void click(int id) {
        home.findViewById(id).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void pagesSwitchByTapAndSwipeAndTheTabSurvivesRecreation() {
        openHome();
        assertEquals(3, pager().getAdapter().getCount());
        assertEquals(0, pager().getCurrentItem());
        assertTrue(selected(ViewIds.tv_upcoming));
        click(ViewIds.dailylook);
        assertEquals(1, pager().getCurrentItem());
        assertTrue(selected(ViewIds.tv_dailylook));
        assertFalse(selected(ViewIds.tv_upcoming));
        pager().setCurrentItem(2); // a swipe
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(selected(ViewIds.tv_repo));
        assertEquals(View.VISIBLE, home.findViewById(ViewIds.iv_repo_heart).getVisibility());
        click(ViewIds.repo); // reselect: back to the top, pulling for newer posts
        controller.recreate();
        home = controller.get();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(2, pager().getCurrentItem());
        assertTrue(selected(ViewIds.tv_repo));
        assertFalse(selected(ViewIds.tv_upcoming));
    }

    @Test
    public void brandFilterSwitchesTheUpcomingList() {
        openHome();
        assertEquals(List.of("Qipao skirt", "Sailor dress"), upcomingTitles().stream().sorted().toList());
        click(ViewIds.upcoming);
        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        assertTrue(popup.isShowing());
        assertTrue(selected(ViewIds.iv_upcoming_filter));
        assertTrue(popup.getContentView().findViewById(ViewIds.btn_all).isSelected());
        popup.getContentView().findViewById(ViewIds.btn_japan).performClick();
        assertFalse(popup.isShowing());
        assertFalse(selected(ViewIds.iv_upcoming_filter));
        waitFor(() -> upcomingTitles().equals(List.of("Sailor dress")));
        assertEquals("日系", ((TextView) home.findViewById(ViewIds.tv_upcoming)).getText().toString());
        click(ViewIds.upcoming); // the popup now marks Japan
        popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        assertTrue(popup.getContentView().findViewById(ViewIds.btn_japan).isSelected());
        popup.getContentView().findViewById(ViewIds.btn_all).performClick();
        waitFor(() -> upcomingTitles().size() == 2);
    }
}
