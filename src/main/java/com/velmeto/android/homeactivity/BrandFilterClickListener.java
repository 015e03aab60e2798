/*
 * Applies the brand filter chosen in the home filter popup to the upcoming page. It brings the
 * pager to page 0 and records the tab on the activity. A brand that is already selected only
 * scrolls the list to the top, and any other brand is selected and reloaded with its type. Each
 * choice sends an analytics event, and the popup then closes.
 */
package com.velmeto.android.homeactivity;

import android.view.View;

import com.velmeto.android.resources.ViewIds;
import com.velmeto.android.upcomingfragment.UpcomingFragment;
import com.umeng.analytics.MobclickAgent;

/**
 * Handles the brand options of the filter popup. Each option also switches the pager to the
 * upcoming page.
 */
class BrandFilterClickListener implements View.OnClickListener {

    /**
     * The host whose pager, adapter, tab and brand state are read and changed.
     */
    final HomeActivity activity;

    BrandFilterClickListener(HomeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        // The clicked view's id picks the brand. Ids outside the four options change nothing, but
        // they still close the popup.
        final int itemId = view.getId();
        // All options filter the upcoming list, so page 0 is brought forward first.
        if (this.activity.mainPager.getCurrentItem() != 0) {
            // The pager moves first, so page 0 is the one shown when its fragment is told to
            // scroll or reload.
            this.activity.mainPager.setCurrentItem(0);
        }
        // The fragment can be null, so every call on it is guarded.
        UpcomingFragment fragment = (UpcomingFragment) this.activity.pagerAdapter.getFragmentAt(0);
        // currentTab becomes 1-4 for all, Japan, China and others. selectedBrand and the upcoming
        // type use 0, 2, 1 and 3 respectively.
        if (itemId == ViewIds.btn_all) {
            activity.currentTab = 1;
            // Tapping the brand already selected only scrolls to the top and does not reload.
            if (this.activity.selectedBrand == 0) {
                if (fragment != null) {
                    fragment.scrollToTop();
                }
            } else {
                // For example, with Japan selected (2), tapping all sets currentTab to 1, calls
                // selectAllBrands and asks for upcoming type 0.
                this.activity.selectAllBrands();
                if (fragment != null) {
                    fragment.setUpcomingType(0);
                }
            }
            // The event is sent on both paths, the reselect included.
            MobclickAgent.onEvent(this.activity.getApplicationContext(), "home_all");
        } else if (itemId == ViewIds.btn_japan) {
            activity.currentTab = 2;
            if (this.activity.selectedBrand == 2) {
                if (fragment != null) {
                    fragment.scrollToTop();
                }
            } else {
                this.activity.selectJapanBrand();
                if (fragment != null) {
                    fragment.setUpcomingType(2);
                }
            }
            MobclickAgent.onEvent(this.activity.getApplicationContext(), "home_japan");
        } else if (itemId == ViewIds.btn_china) {
            activity.currentTab = 3;
            if (this.activity.selectedBrand == 1) {
                if (fragment != null) {
                    fragment.scrollToTop();
                }
            } else {
                this.activity.selectChinaBrand();
                if (fragment != null) {
                    fragment.setUpcomingType(1);
                }
            }
            MobclickAgent.onEvent(this.activity.getApplicationContext(), "home_china");
        } else if (itemId == ViewIds.btn_others) {
            activity.currentTab = 4;
            if (this.activity.selectedBrand == 3) {
                if (fragment != null) {
                    fragment.scrollToTop();
                }
            } else {
                this.activity.selectOthersBrand();
                if (fragment != null) {
                    fragment.setUpcomingType(3);
                }
            }
            MobclickAgent.onEvent(this.activity.getApplicationContext(), "home_thers");
        }
        // Runs for every click, including unmatched ids, so filterDialog must be non-null here.
        this.activity.filterDialog.dismiss();
    }
}
