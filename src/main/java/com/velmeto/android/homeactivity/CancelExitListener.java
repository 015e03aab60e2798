/*
 * Shows a short toast when the exit dialog from HomeActivity.confirmExit is declined; the dialog
 * closes itself and the activity stays open.
 */
package com.velmeto.android.homeactivity;

import android.content.DialogInterface;
import android.widget.Toast;

/**
 * 取消退出
 * 
 */
class CancelExitListener implements DialogInterface.OnClickListener {

        final HomeActivity activity;

        CancelExitListener(HomeActivity activity) {
            this.activity = activity;
        }

        @Override
        public void onClick(DialogInterface dialog, int which) {
            Toast.makeText(this.activity, "取消退出 ", Toast.LENGTH_SHORT).show();
        }
    }
