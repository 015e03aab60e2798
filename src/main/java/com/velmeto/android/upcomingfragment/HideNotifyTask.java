/*
 * One-shot timer task that asks the upcoming fragment to hide its new-items notice, then stops its
 * own timer.
 */
package com.velmeto.android.upcomingfragment;

import java.util.Timer;
import java.util.TimerTask;

class HideNotifyTask extends TimerTask {

    final Timer timer;
    final UpcomingRefreshCallback callback;

    HideNotifyTask(UpcomingRefreshCallback callback, Timer timer) {
        super();
        this.callback = callback;
        this.timer = timer;
    }

    @Override
    public void run() {
        // Runs on the timer's thread, so it posts message 1 to the handler instead of touching the
        // view; UpcomingFragment.onMessage takes 1 as the signal to hide the notice.
        callback.fragment.handler
                .sendEmptyMessage(1);
        // Ends the Timer's thread; each refresh creates a fresh timer.
        timer.cancel();
    }

}
