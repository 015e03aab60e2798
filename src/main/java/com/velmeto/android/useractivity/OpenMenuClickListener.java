/*
 * A click listener that passes the activity's moreButton to showPopup, whichever view was actually
 * clicked.
 */
package com.velmeto.android.useractivity;

import android.view.View;

class OpenMenuClickListener implements View.OnClickListener {
    final UserInfoActivity activity;

    OpenMenuClickListener(UserInfoActivity activityIn) {
        this.activity = activityIn;
    }

    @Override
    public void onClick(View v) {
        activity.showPopup(activity.moreButton);
    }
}
