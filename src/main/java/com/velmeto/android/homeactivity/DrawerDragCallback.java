/*
 * Maps one drag offset onto the drawer's look: drawerFrame is scaled, slid and faded together,
 * while profileImage fades the other way. No value carries from one call to the next except
 * startTranslation, and each call overwrites that first. So every onOffsetChanged sets all five
 * view properties from the offset and the current width alone.
 */
package com.velmeto.android.homeactivity;

class DrawerDragCallback implements com.velmeto.android.commonresource.widget.DragCallback {

    final HomeActivity activity;
    private float startTranslation = 0F;
    /**
     * Never reassigned, so at offset 1 the drawer sits at its laid-out position.
     */
    private float endTranslation = 0F;

    DrawerDragCallback(HomeActivity activity) {
        this.activity = activity;
    }

    /**
     * Scales, shifts and fades the drawer together as the drag offset changes. Between offset 0
     * and 1, scale runs from 0.4 to 1.0 and alpha from 0.05 to 1.0. translationX runs from
     * -width/2 to 0. With a width of 600 and an offset of 0.5: scale 0.7, translationX -150,
     * drawer alpha 0.525, profile alpha 0.475.
     */
    @Override
    public void onOffsetChanged(float offset) {
        // scale
        float targetScale = 0.4F + 0.6F * offset;
        // translationX
        this.startTranslation = -((float) this.activity.drawerFrame.getWidth()) / 2f;
        // Recomputed on each call so a change in width is followed. endTranslation stays 0.
        float targetTranslationX = this.startTranslation + (this.endTranslation - this.startTranslation) * offset;
        // alpha
        float targetAlpha = 0.05F + 0.95F * offset;
        // The profile image fades opposite to the drawer, so the two alphas always sum to 1.
        this.activity.profileImage.setAlpha(1.0F - targetAlpha);
        // Offsets outside 0 to 1 are not clamped: an offset of 1.2 gives scale 1.12 and alpha
        // 1.19.
        this.activity.drawerFrame.setScaleX(targetScale);
        this.activity.drawerFrame.setScaleY(targetScale);
        this.activity.drawerFrame.setTranslationX(targetTranslationX);
        this.activity.drawerFrame.setAlpha(targetAlpha);
    }
}
