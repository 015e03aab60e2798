/*
 * Turns horizontal finger movement into the layout's drag offset and, when the finger lifts or the
 * gesture is cancelled, chooses the animation that ends the drag. It reads and writes the layout's
 * per-gesture fields, which setUpNewDragEvent resets on each ACTION_DOWN that
 * onInterceptTouchEvent sees. Events are ignored unless that down started in the drag zone.
 */
package com.velmeto.android.commonresource.widget;

import android.view.MotionEvent;
import android.view.View;

class DragTouchListener implements View.OnTouchListener {
    final DragableFrameLayout layout;

    DragTouchListener(DragableFrameLayout layout) {
        this.layout = layout;
    }

    public float rawToOffset(float rawX) {
        // Finger travel is measured as a fraction of the drag range. With touchStartX 100, rawX
        // 440 and range 680, diff is 0.5, which is added to the offset held when the gesture
        // began.
        float diff = (rawX - layout.touchStartX) / layout.maxTranslationX;
        return layout.dragStartOffset + diff;
    }

    public void finishDrag() {
        // The direction of the last move wins: a step of more than 0.025 to the left closes the
        // layout, and to the right opens it.
        if (layout.offsetDelta < -0.025f) {
            layout.animateToStart();
        } else if (layout.offsetDelta > 0.025f) {
            layout.animateToEnd();
        } else if ((Math.abs(layout.minOffset - layout.maxOffset) < 0.000001f) && Math.abs(layout.dragStartOffset - 1) < 0.000001f) {
            layout.animateToStart();
        } else {
            // Slow release mid-way: snap to the nearer end.
            layout.settle();
        }
    }

    @Override
    public boolean onTouch(View v, MotionEvent ev) {
        if (!layout.startsInDragZone) {
            return false;
        }

        if (ev.getAction() == MotionEvent.ACTION_UP) {
            finishDrag();
            return true;
        } else if (ev.getAction() == MotionEvent.ACTION_MOVE) {
            float offset = rawToOffset(ev.getRawX());
            layout.setDragOffset(offset);
            float currentOffset = layout.getDragOffset();

            // lastOffset is -1 until the first move of a gesture, so that first move records no
            // delta.
            if (layout.lastOffset >= (0 - 0.000001f)) {
                layout.offsetDelta = (currentOffset - layout.lastOffset);
            }

            // minOffset and maxOffset track the offset's range over the gesture for the tap check
            // in finishDrag.
            if (currentOffset < layout.minOffset) {
                layout.minOffset = currentOffset;
            }

            if (currentOffset > layout.maxOffset) {
                layout.maxOffset = currentOffset;
            }

            layout.lastOffset = currentOffset;

            return true;
        } else if (ev.getAction() == MotionEvent.ACTION_CANCEL) {
            finishDrag();
            return true;
        } else if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            return true;
        }

        return true;
    }
}
