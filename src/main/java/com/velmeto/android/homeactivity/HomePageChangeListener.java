package com.velmeto.android.homeactivity;

import android.support.v4.view.ViewPager;

import com.umeng.analytics.MobclickAgent;

/**
 * Keeps the tab highlight, menu swipe and analytics in step with the pager. Pages 0–2 must match
 * the indices used by HomeMenuClickListener.
 */
class HomePageChangeListener implements ViewPager.OnPageChangeListener {
    final HomeActivity activity;

    HomePageChangeListener(HomeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPageScrolled(int position, float positionOffset,
                               int positionOffsetPixels) {

    }

    @Override
    public void onPageSelected(int page) {
        // the side menu can only be swiped open on the first page
        if (page == 0) {
            // Page 0 logs no analytics event; pages beyond 2 change nothing.
            // currentTab as the tap on the selected brand sets it (selectedBrand 0, 1, 2, 3 -> 1, 3, 2, 4)
            activity.currentTab = new int[] {1, 3, 2, 4}[activity.selectedBrand];
            activity.selectUpcomingTab();
            activity.mainFrame.setDraggable(true);
        } else if (page == 1) {
            MobclickAgent.onEvent(activity.getApplicationContext(), "home_dailylook");
            activity.currentTab = 5;
            activity.selectDailyLookTab();
            activity.mainFrame.setDraggable(false);
        } else if (page == 2) {
            MobclickAgent.onEvent(activity.getApplicationContext(), "home_repo");
            activity.currentTab = 6;
            activity.selectRepoTab();
            activity.mainFrame.setDraggable(false);
        }
    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }
}
