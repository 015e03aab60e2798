/*
 * Click listener that setDraggable(true) installs; it keeps the layout but ignores every click.
 */
package com.velmeto.android.commonresource.widget;

import android.view.View;

class DragClickListener implements View.OnClickListener {
    final DragableFrameLayout layout;

    DragClickListener(DragableFrameLayout layout) {
        this.layout = layout;
    }

    @Override
    public void onClick(View v) {
        //noop
    }
}
