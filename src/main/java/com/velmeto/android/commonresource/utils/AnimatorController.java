/*
 * Keeps a reference to the one running animator in current.
 */
package com.velmeto.android.commonresource.utils;

import android.animation.Animator;

/**
 * Runs one animator at a time: playing a new one cancels the one still running.
 */
public class AnimatorController {
    private Animator current;

    public void playAnimator(Animator animator) {
        // Cancelling first stops the old animator before the new one starts, and playing the same
        // animator again cancels it and then restarts it.
        cancel();
        current = animator;
        animator.start();
    }

    public void cancel() {
        if (current != null) {
            current.cancel();
            current = null;
        }
    }
}
