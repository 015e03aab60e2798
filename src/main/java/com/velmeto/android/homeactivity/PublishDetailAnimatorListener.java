/*
 * Does the same end work as the close listener, but for the animation started by tapping the
 * panel's background. Once the buttons have shrunk away, the panel goes and the publish button
 * returns; the other callbacks do nothing.
 */
package com.velmeto.android.homeactivity;

import android.animation.Animator;
import android.view.View;

class PublishDetailAnimatorListener implements Animator.AnimatorListener {

    final HomeMenuClickListener owner;

    PublishDetailAnimatorListener(HomeMenuClickListener owner) {
        this.owner = owner;
    }

    @Override
    public void onAnimationStart(Animator animator) {

    }

    @Override
    public void onAnimationEnd(Animator animator) {
        owner.activity.publishImage.setVisibility(View.VISIBLE);
        owner.activity.publishDetailView.setVisibility(View.GONE);
    }

    @Override
    public void onAnimationCancel(Animator animator) {

    }

    @Override
    public void onAnimationRepeat(Animator animator) {

    }
}
