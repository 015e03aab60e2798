/*
 * Runs once from FeedbackCallback's timer after 2500 ms: closes the feedback dialog, finishes the
 * activity, then cancels the timer so its thread ends.
 */
package com.velmeto.android.settingsfragment;

import java.util.TimerTask;

class FailedDialogTask extends TimerTask {
    final FeedbackCallback parent;

    FailedDialogTask(FeedbackCallback parent) {
        this.parent = parent;
    }

    @Override
    public void run() {
        parent.fragment.feedbackDialog.dismiss();
        parent.fragment.getActivity().finish();
        parent.timer.cancel();
    }
}
