/*
 * Click listener that setDraggable(false) installs; each click animates the layout back to offset
 * 0.
 */
package com.velmeto.android.commonresource.widget;

import android.view.View;

class DragResetClickListener implements View.OnClickListener {
    final DragableFrameLayout layout;

    DragResetClickListener(DragableFrameLayout layout) {
        this.layout = layout;
    }

    @Override
    public void onClick(View v) {
        layout.animateToStart();
    }
}
