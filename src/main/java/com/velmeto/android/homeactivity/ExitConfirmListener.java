/*
 * Finishes HomeActivity when the exit dialog shown by confirmExit is confirmed, ignoring which
 * button index arrived.
 */
package com.velmeto.android.homeactivity;

import android.content.DialogInterface;

/**
 * 确认退出
 * 
 */
class ExitConfirmListener implements DialogInterface.OnClickListener {

        final HomeActivity activity;

        ExitConfirmListener(HomeActivity activity) {
            this.activity = activity;
        }

        @Override
        public void onClick(DialogInterface dialog, int which) {
            activity.finish();
        }
    }
