/*
 * Receives the drag offset, clamped to 0..1, each time DragableFrameLayout sets it.
 */
package com.velmeto.android.commonresource.widget;

public interface DragCallback {
    void onOffsetChanged(float offset);
}
