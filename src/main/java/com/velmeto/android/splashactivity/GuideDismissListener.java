/*
 * Starts the splash countdown when the first-launch guide dialog is dismissed, so the move to the
 * home screen follows the guide closing.
 */
package com.velmeto.android.splashactivity;

import android.content.DialogInterface;

class GuideDismissListener implements DialogInterface.OnDismissListener {
    final SplashActivity activity;

    GuideDismissListener(SplashActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onDismiss(DialogInterface dialogInterface) {
        activity.startSplashTimer();
    }
}
