/*
 * A runnable that reposts itself on the dialog's handler; it stops rescheduling once the dialog is
 * hidden or has no loading view.
 */
package com.velmeto.android.commonresource.widget;

/**
 * Shows LoadingDialog's next frame every 50 ms, round the 40 frames, while the dialog shows.
 */
class FrameAdvanceTask implements Runnable {
    final LoadingDialog dialog;

    FrameAdvanceTask(LoadingDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void run() {
        if (dialog.loadingView != null && dialog.isShowing()) {
            // frameIndex grows on every tick and the modulo wraps it: with n icons, index n shows
            // icon 0 again.
            dialog.loadingView.setImageResource(dialog.frameIcons[dialog.frameIndex++ % dialog.frameIcons.length]);
            dialog.handler.postDelayed(this, 50);
        }
    }
}
