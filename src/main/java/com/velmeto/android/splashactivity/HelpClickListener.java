/*
 * Opens the URL held in the invite activity's weiboProfileUrl field through an ACTION_VIEW intent,
 * which the system hands to an app that handles the link.
 */
package com.velmeto.android.splashactivity;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

/**
 * Click on the help text: opens the app's Weibo page, where invitation codes are asked for, in a browser.
 */
class HelpClickListener implements View.OnClickListener {
    final InviteActivity activity;

    HelpClickListener(InviteActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // The field is read at click time, so a value set after construction is the one opened.
        activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(activity.weiboProfileUrl)));
    }
}
