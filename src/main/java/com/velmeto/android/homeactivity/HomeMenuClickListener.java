/*
 * Routes every click on the home screen's menu, tab bar and publish controls by comparing the
 * clicked view's id against ViewIds, one branch at a time. Most branches open another activity and
 * log an analytics event. The rest change state that HomeActivity owns: the pager and current tab,
 * the side menu, the brand filter popup and the publish panel. The listener reads and writes the
 * activity's package-visible fields directly. The popup and animator listeners it creates get back
 * to the activity through this listener's activity field.
 */
package com.velmeto.android.homeactivity;

import android.animation.ObjectAnimator;
import android.animation.PropertyValuesHolder;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.velmeto.android.dailylookfragment.DailyLookFragment;
import com.velmeto.android.homeactivity.popup.UpcomingPopupWindow;
import com.velmeto.android.messageactivity.MessageActivity;
import com.velmeto.android.publishactivity.PublishDailyLookActivity;
import com.velmeto.android.publishactivity.PublishRepoActivity;
import com.velmeto.android.repofragment.RepoFragment;
import com.velmeto.android.resources.ViewIds;
import com.velmeto.android.searchActivity.SearchActivity;
import com.velmeto.android.settingactivity.SettingsActivity;
import com.velmeto.android.useractivity.UserDailyLookActivity;
import com.velmeto.android.useractivity.UserFavActivity;
import com.velmeto.android.useractivity.UserInvitationCodeActivity;
import com.velmeto.android.useractivity.UserReminderActivity;
import com.velmeto.android.useractivity.UserRepoActivity;
import com.umeng.analytics.MobclickAgent;

class HomeMenuClickListener implements View.OnClickListener {
    /**
     * Shared with PopupDismissListener and the two publish animator listeners, which reach the
     * activity through this field instead of holding their own reference.
     */
    final HomeActivity activity;

    HomeMenuClickListener(HomeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {

        // Branches are tested in order and the first matching id wins; a view whose id matches no
        // branch does nothing.
        if(v.getId() == ViewIds.btn_myfav) {
            Intent intent = new Intent(activity, UserFavActivity.class);
            activity.startActivity(intent);
            MobclickAgent.onEvent(activity.getApplicationContext(), "my_fav");
        } else if(v.getId() == ViewIds.btn_mylook) {
            Intent intent = new Intent(activity, UserDailyLookActivity.class);

            Bundle bundle = new Bundle();
            // When there is no pending deep link, the bundle stays empty, so the started activity
            // gets no "dress" key at all rather than a null value.
            if(activity.pendingDeepLink != null) {
                bundle.putString("dress", activity.pendingDeepLink);
            }
            intent.putExtras(bundle);

            activity.startActivity(intent);
            MobclickAgent.onEvent(activity.getApplicationContext(), "my_dailylook");
        } else if(v.getId() == ViewIds.btn_myrepo) {
            Intent intent = new Intent(activity, UserRepoActivity.class);

            Bundle bundle = new Bundle();
            // As with "dress" above, a null pending title leaves the "repo" key out of the extras
            // entirely.
            if(activity.pendingTitle != null) {
                bundle.putString("repo", activity.pendingTitle);
            }
            intent.putExtras(bundle);

            activity.startActivity(intent);
            MobclickAgent.onEvent(activity.getApplicationContext(), "my_repo");
        } else if(v.getId() == ViewIds.btn_myreminder) {
            Intent intent = new Intent(activity, UserReminderActivity.class);
            activity.startActivity(intent);
            MobclickAgent.onEvent(activity.getApplicationContext(), "my_reminder");
        } else if(v.getId() == ViewIds.upcoming) {
            // A new popup is built on every tap with the current selectedBrand. Its
            // PopupDismissListener clears the selected state that is set two lines below once the
            // popup closes.
            activity.filterDialog = new UpcomingPopupWindow(activity, activity.selectedBrand,
                    activity.brandFilterListener, new PopupDismissListener(this));
            activity.filterDialog.showAsDropDown(v);
            activity.upcomingFilterImage.setSelected(true);
        } else if(v.getId() == ViewIds.dailylook) {
            // 5 is the same value HomePageChangeListener assigns when page 1 is selected, so
            // currentTab agrees whether the page was reached by tap or by swipe.
            activity.currentTab = 5;
            if(activity.mainPager.getCurrentItem() != 1) {
                activity.mainPager.setCurrentItem(1);
                activity.selectDailyLookTab();
                MobclickAgent.onEvent(activity.getApplicationContext(), "home_dailylook");
            } else {
                // tab already shown: let the fragment react to the repeated tap
                DailyLookFragment dailyLookFragment = (DailyLookFragment)activity.pagerAdapter.getFragmentAt(1);
                if(dailyLookFragment != null) {
                    dailyLookFragment.onTabReselected();
                }
            }
        } else if(v.getId() == ViewIds.repo) {
            // 6 matches what HomePageChangeListener sets for page 2; a tap on an already shown
            // repo page goes to the RepoFragment at adapter position 2.
            activity.currentTab = 6;
            if(activity.mainPager.getCurrentItem() != 2) {
                activity.mainPager.setCurrentItem(2);
                activity.selectRepoTab();
                MobclickAgent.onEvent(activity.getApplicationContext(), "home_repo");
            } else {
                RepoFragment repoFragment = (RepoFragment) activity.pagerAdapter.getFragmentAt(2);
                if(repoFragment != null) {
                    repoFragment.onTabReselected();
                }
            }
        } else if(v.getId() == ViewIds.ibt_publish) {
            // The publish panel replaces the single publish button, then both publish buttons pop
            // in over 300 ms. Each one scales from 0.2 to full size while its alpha goes 0.8, dips
            // to 0.5, and ends at 1.
            activity.publishDetailView.setVisibility(View.VISIBLE);
            activity.publishImage.setVisibility(View.GONE);
            PropertyValuesHolder dailylookAlpha = PropertyValuesHolder.ofFloat("alpha", 0.8f,0.5f,1f);
            PropertyValuesHolder dailylookScaleX = PropertyValuesHolder.ofFloat("scaleX", 0.2f, 1f);
            PropertyValuesHolder dailylookScaleY = PropertyValuesHolder.ofFloat("scaleY", 0.2f,1f);
            PropertyValuesHolder dailylookXHolder = PropertyValuesHolder.ofFloat("translationX",0,-10);
            // Translations are in pixels: the daily look button rises from 150 px below its place
            // and ends at (-10, -10), a small offset up and to the left.
            PropertyValuesHolder dailylookYHolder = PropertyValuesHolder.ofFloat("translationY",150,-10);

            ObjectAnimator.ofPropertyValuesHolder(activity.publishDailyLookButton, dailylookAlpha, dailylookScaleX,
                    dailylookScaleY, dailylookXHolder,
                    dailylookYHolder).setDuration(300).start();

            // The repo button instead slides in from 150 px to the right and ends at the same
            // (-10, -10) offset as the daily look button.
            PropertyValuesHolder repoXHolder = PropertyValuesHolder.ofFloat("translationX",150,-10);
            PropertyValuesHolder repoYHolder = PropertyValuesHolder.ofFloat("translationY",0,-10);

            // Passing the same alpha and scale holders makes both buttons fade and grow in step.
            ObjectAnimator.ofPropertyValuesHolder(activity.publishRepoButton, dailylookAlpha, dailylookScaleX,
                    dailylookScaleY, repoXHolder,
                    repoYHolder).setDuration(300).start();

        } else if(v.getId() == ViewIds.ibt_publish_close) {
            // Closing reverses the entry. Over 300 ms both buttons shrink from 0.8 to 0, fade from
            // 0.8 to 0, and drift 200 px right and down. The panel itself stays visible until the
            // animation ends.
            PropertyValuesHolder dailylookAlpha2 = PropertyValuesHolder.ofFloat("alpha", 0.8f, 0f, 0f);
            PropertyValuesHolder dailylookScaleX2 = PropertyValuesHolder.ofFloat("scaleX", 0.8f, 0f);
            PropertyValuesHolder dailylookScaleY2 = PropertyValuesHolder.ofFloat("scaleY", 0.8f, 0f);
            PropertyValuesHolder dailylookXHolder = PropertyValuesHolder.ofFloat("translationX",0, 200);
            PropertyValuesHolder dailylookYHolder = PropertyValuesHolder.ofFloat("translationY",0, 200);

            ObjectAnimator.ofPropertyValuesHolder(activity.publishDailyLookButton, dailylookAlpha2, dailylookScaleX2,
                    dailylookScaleY2, dailylookXHolder,
                    dailylookYHolder).setDuration(300).start();
            PropertyValuesHolder repoXHolder2 = PropertyValuesHolder.ofFloat("translationX",0,200);
            PropertyValuesHolder repoYHolder2 = PropertyValuesHolder.ofFloat("translationY",0,200);

            ObjectAnimator objectAnimator = ObjectAnimator.ofPropertyValuesHolder(activity.publishRepoButton, dailylookAlpha2, dailylookScaleX2,
                    dailylookScaleY2, repoXHolder2,
                    repoYHolder2).setDuration(300);

            // Only the repo animator gets the end listener. Both animators start together with the
            // same 300 ms duration, so its end hides the panel and restores the publish button
            // once both buttons have vanished.
            objectAnimator.addListener(new PublishCloseAnimatorListener(this));
            objectAnimator.start();

        } else if(v.getId() == ViewIds.ibt_publish_dailylook) {
            // Choosing a publish action hides the panel at once, with no closing animation, and
            // starts the publish screen for a result. The result comes back to the activity under
            // request code 100 for a daily look and 200 for a repo.
            activity.publishDetailView.setVisibility(View.GONE);
            activity.publishImage.setVisibility(View.VISIBLE);
            Intent intent = new Intent(activity, PublishDailyLookActivity.class);
            activity.startActivityForResult(intent, 100);
            MobclickAgent.onEvent(activity.getApplicationContext(), "post_dailylook");
        } else if(v.getId() == ViewIds.ibt_publish_repo) {
            activity.publishDetailView.setVisibility(View.GONE);
            activity.publishImage.setVisibility(View.VISIBLE);
            Intent intent = new Intent(activity, PublishRepoActivity.class);
            activity.startActivityForResult(intent, 200);
            MobclickAgent.onEvent(activity.getApplicationContext(), "post_repo");
        } else if(v.getId() == ViewIds.btn_settings) {
            Intent intent = new Intent(activity, SettingsActivity.class);
            activity.startActivity(intent);
        } else if(v.getId() == ViewIds.btn_invitation_code) {
            Intent intent = new Intent(activity, UserInvitationCodeActivity.class);
            activity.startActivity(intent);
            MobclickAgent.onEvent(activity.getApplicationContext(), "my_invitation");
        } else if(v.getId() == ViewIds.btn_logout) {
            activity.showLogoutDialog();
        } else if(v.getId() == ViewIds.iv_profile) {
            // The profile image toggles the side menu open or closed and logs the menu event.
            activity.mainFrame.toggleMenu();
            MobclickAgent.onEvent(activity.getApplicationContext(), "home_menu");
        } else if(v.getId() == ViewIds.ibtn_message) {
            // The new-message badge may not exist, so it is hidden only when present, before the
            // message screen opens.
            if(activity.messageNewButton != null) {
                activity.messageNewButton.setVisibility(View.GONE);
            }
            Intent intent = new Intent(activity, MessageActivity.class);
            activity.startActivity(intent);
        }else if(v.getId() == ViewIds.rl_publish_detail){
            // A tap on the panel's background closes it with the same animation as the close
            // button. PublishDetailAnimatorListener then does the same end-of-animation work as
            // PublishCloseAnimatorListener.
            PropertyValuesHolder dailylookAlpha2 = PropertyValuesHolder.ofFloat("alpha", 0.8f, 0f, 0f);
            PropertyValuesHolder dailylookScaleX2 = PropertyValuesHolder.ofFloat("scaleX", 0.8f, 0f);
            PropertyValuesHolder dailylookScaleY2 = PropertyValuesHolder.ofFloat("scaleY", 0.8f, 0f);
            PropertyValuesHolder dailylookXHolder = PropertyValuesHolder.ofFloat("translationX",0, 200);
            PropertyValuesHolder dailylookYHolder = PropertyValuesHolder.ofFloat("translationY",0, 200);

            ObjectAnimator.ofPropertyValuesHolder(activity.publishDailyLookButton, dailylookAlpha2, dailylookScaleX2,
                    dailylookScaleY2, dailylookXHolder,
                    dailylookYHolder).setDuration(300).start();
            PropertyValuesHolder repoXHolder2 = PropertyValuesHolder.ofFloat("translationX",0,200);
            PropertyValuesHolder repoYHolder2 = PropertyValuesHolder.ofFloat("translationY",0,200);

            ObjectAnimator objectAnimator = ObjectAnimator.ofPropertyValuesHolder(activity.publishRepoButton, dailylookAlpha2, dailylookScaleX2,
                    dailylookScaleY2, repoXHolder2,
                    repoYHolder2).setDuration(300);
            objectAnimator.addListener(new PublishDetailAnimatorListener(this));
            objectAnimator.start();
        }else if(v.getId() == ViewIds.ibtn_search) {
            Intent intent = new Intent(activity, SearchActivity.class);
            activity.startActivity(intent);
        }
    }
}
