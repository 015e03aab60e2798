/*
 * Handler that shows or hides FillRepoFormFragment's nextStepView by message. It uses the
 * no-argument Handler constructor, so messages run on the looper of the thread that created it.
 */
package com.velmeto.android.publishfragment;

import android.os.Handler;
import android.os.Message;
import android.view.View;

/**
 * Toggles the next-step view from messages. A what value of 1 shows it, and any other value hides
 * it.
 */
class NextStepHandler extends Handler{
    final FillRepoFormFragment fragment;

    NextStepHandler(FillRepoFormFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void handleMessage(Message msg) {

        if(msg.what == 1)
            fragment.nextStepView.setVisibility(View.VISIBLE);
        else
            fragment.nextStepView.setVisibility(View.GONE);
    }
}
