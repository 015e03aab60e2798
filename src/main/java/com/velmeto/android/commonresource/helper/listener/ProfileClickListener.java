/*
 * Holds one context and starts UserInfoActivity from it with the user id under "user_id".
 */
package com.velmeto.android.commonresource.helper.listener;

import android.content.Context;
import android.content.Intent;

import com.velmeto.android.useractivity.UserInfoActivity;

/**
 * Opens a user's profile page (UserInfoActivity, extra "user_id") from lists and headers.
 */
public class ProfileClickListener {
    final Context context;

    public ProfileClickListener(Context context) {
        this.context = context;
    }

    /**
     * Each call builds a new intent, so every tap makes its own start request; userId is passed as
     * given, null included.
     */
    public void openUserProfile(String userId) {
        Intent intent = new Intent(context, UserInfoActivity.class);
        intent.putExtra("user_id", userId);
        context.startActivity(intent);
    }
}
