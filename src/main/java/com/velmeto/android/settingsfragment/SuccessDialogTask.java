/*
 * Does the same as the failure task once the success message has shown for 2500 ms: dismisses the
 * dialog, finishes the activity and cancels the timer.
 */
package com.velmeto.android.settingsfragment;

import java.util.TimerTask;

class SuccessDialogTask extends TimerTask {
    final FeedbackCallback parent;

    SuccessDialogTask(FeedbackCallback parent) {
        this.parent = parent;
    }

    @Override
    public void run() {
        parent.fragment.feedbackDialog.dismiss();
        parent.fragment.getActivity().finish();
        parent.timer.cancel();
    }
}
