/*
 * Timer task that dismisses the float message dialog held in PublishDailyLookFragment's field when
 * it runs.
 */
package com.velmeto.android.publishfragment;

import java.util.TimerTask;

class DailyLookDismissTask extends TimerTask {
    final PublishDailyLookFragment fragment;

    DailyLookDismissTask(PublishDailyLookFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void run() {
        fragment.floatMessageDialog.dismiss();
    }
}
