package com.velmeto.android.publishfragment;

import java.util.TimerTask;

/**
 * Closes whatever dialog is in the fragment's field when the timer fires. That may be a newer one
 * if the limit was hit again.
 */
class LimitDialogDismissTask extends TimerTask {
    final ContentTextWatcher watcher;
    LimitDialogDismissTask(ContentTextWatcher watcher) {
        this.watcher = watcher;
    }

    @Override
    public void run() {
        watcher.fragment.floatMessageDialog.dismiss();
    }
}
