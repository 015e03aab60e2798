/*
 * Timer task that dismisses the float message dialog held in PublishRepoFragment's field when it
 * runs.
 */
package com.velmeto.android.publishfragment;

import java.util.TimerTask;

class RepoDismissTask extends TimerTask {
    final PublishRepoFragment fragment;

    RepoDismissTask(PublishRepoFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void run() {
        fragment.floatMessageDialog.dismiss();
    }
}
