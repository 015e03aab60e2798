/*
 * One-shot timer task: it sends message 1, the case SplashActivity.onMessage treats as opening
 * HomeActivity, through the activity's handler, then cancels the timer it ran on.
 */
package com.velmeto.android.splashactivity;

import java.util.Timer;
import java.util.TimerTask;

class HomeDelayTask extends TimerTask {
    final SplashActivity activity;
    final Timer timer;

    HomeDelayTask(SplashActivity activity, Timer timer) {
        this.activity = activity;
        this.timer = timer;
    }

    @Override
    public void run() {
        activity.handler.sendEmptyMessage(1);
        timer.cancel();
    }
}
