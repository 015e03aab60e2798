/*
 * Forwards any click to UserInfoActivity.showDressUpTab; the listener keeps only the activity
 * passed in, so several views can share it.
 */
package com.velmeto.android.useractivity;

import android.view.View;

class InlineDressUpTabClickListener implements View.OnClickListener {
    final UserInfoActivity activity;

    InlineDressUpTabClickListener(UserInfoActivity activityIn) {
        this.activity = activityIn;
    }

    @Override
    public void onClick(View v) {
        // Switches the profile screen to the dress-up tab and ignores the clicked view.
        activity.showDressUpTab();
    }
}
