/*
 * Turns any broadcast it receives into a visible new-message badge on HomeActivity, and ignores
 * the intent's contents.
 */
package com.velmeto.android.homeactivity;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.view.View;

/**
 * Registered by HomeActivity for "receiver_feed_message", which FeedHandler sends when a feed push
 * arrives while the app is in the foreground: shows the new-message badge.
 */
class FeedReceiver extends BroadcastReceiver {
    final HomeActivity activity;

    FeedReceiver(HomeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        // Skips silently when the button is not bound yet; nothing here hides the badge again.
        if (activity.messageNewButton != null) {
            activity.messageNewButton.setVisibility(View.VISIBLE);
        }
    }
}
