/*
 * Forwards any click to UserInfoActivity.showRepoTab; the listener keeps only the activity passed
 * in, so several views can share it.
 */
package com.velmeto.android.useractivity;

import android.view.View;

class InlineRepoTabClickListener implements View.OnClickListener {
    final UserInfoActivity activity;

    InlineRepoTabClickListener(UserInfoActivity activityIn) {
        this.activity = activityIn;
    }

    @Override
    public void onClick(View v) {
        // Switches the profile screen to the repo tab and ignores the clicked view.
        activity.showRepoTab();
    }
}
