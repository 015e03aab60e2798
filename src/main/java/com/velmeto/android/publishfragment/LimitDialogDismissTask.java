package com.velmeto.android.publishfragment;

import com.velmeto.android.commonresource.widget.FloatMessageDialog;

import java.util.Timer;
import java.util.TimerTask;

/**
 * Closes the dialog that was shown when it was scheduled, even if the limit was hit again since,
 * and cancels its timer so the timer's thread ends.
 */
class LimitDialogDismissTask extends TimerTask {
    final ContentTextWatcher watcher;
    final FloatMessageDialog dialog;
    final Timer timer;
    LimitDialogDismissTask(ContentTextWatcher watcher, FloatMessageDialog dialog, Timer timer) {
        this.watcher = watcher;
        this.dialog = dialog;
        this.timer = timer;
    }

    @Override
    public void run() {
        dialog.dismiss();
        timer.cancel();
    }
}
