/*
 * Logs the user out through the shared UserSession when the logout dialog's button is pressed;
 * which button was pressed is not checked.
 */
package com.velmeto.android.homeactivity;

import android.content.DialogInterface;

import com.velmeto.android.commonresource.UserSession;

class LogoutConfirmListener implements DialogInterface.OnClickListener {
    final HomeActivity activity;

    LogoutConfirmListener(HomeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        UserSession.getInstance().logout(activity);
    }
}
