/*
 * On every layout change, recomputes the layout's horizontal drag range from its parent's width,
 * using the layout itself while it has no parent.
 */
package com.velmeto.android.commonresource.widget;

import android.view.View;
import android.view.ViewGroup;

class DragLayoutChangeListener implements View.OnLayoutChangeListener {
    final DragableFrameLayout layout;

    DragLayoutChangeListener(DragableFrameLayout layout) {
        this.layout = layout;
    }

    @Override
    public void onLayoutChange(View v, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
        layout.parentGroup = (ViewGroup) layout.getParent();
        if (layout.parentGroup == null) {
            layout.parentGroup = layout;
        }

        float maxTx = 0.8f * layout.parentGroup.getWidth();

        // The range is 0.8 × 0.85 = 0.68 of the width, so 1000 px gives 680. The floor of 1 keeps
        // rawToOffset from dividing by zero.
        layout.maxTranslationX = Math.max(1, maxTx * Math.min(1, 0.85f));
    }
}
