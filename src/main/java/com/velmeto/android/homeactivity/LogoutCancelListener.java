/*
 * Answers a dialog button click with a fixed toast and nothing else.
 */
package com.velmeto.android.homeactivity;

import android.content.DialogInterface;
import android.widget.Toast;

/**
 * Only shows a short toast; no session or screen state changes.
 */
class LogoutCancelListener implements DialogInterface.OnClickListener {
    final HomeActivity activity;

    LogoutCancelListener(HomeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {

        // Neither dialog nor which is read, so any button given this listener shows the same
        // toast.
        Toast.makeText(activity, "取消退出 ", Toast.LENGTH_SHORT).show();
    }
}
