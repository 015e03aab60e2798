/*
 * Closes the host UserInfoActivity when the bound view is clicked, by calling finish on the
 * activity passed in.
 */
package com.velmeto.android.useractivity;

import android.view.View;

class BackClickListener implements View.OnClickListener {
    final UserInfoActivity activity;

    BackClickListener(UserInfoActivity activityIn) {
        this.activity = activityIn;
    }

    @Override
    public void onClick(View view) {
        activity.finish();
    }
}
