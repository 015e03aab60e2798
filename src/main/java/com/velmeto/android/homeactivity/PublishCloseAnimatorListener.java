/*
 * Finishes closing the publish panel after the close button's animation: the panel is hidden and
 * the single publish button shown again. Start, cancel and repeat do nothing, and a cancelled
 * animator still calls onAnimationEnd.
 */
package com.velmeto.android.homeactivity;

import android.animation.Animator;
import android.view.View;

class PublishCloseAnimatorListener implements Animator.AnimatorListener {

    final HomeMenuClickListener owner;

    PublishCloseAnimatorListener(HomeMenuClickListener owner) {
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
