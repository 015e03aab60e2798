/*
 * Makes a FrameLayout draggable sideways, like a side menu, with a single offset from 0 (start) to
 * 1 (end) that drives its translation and scale. setDragOffset is the only place that clamps the
 * offset, moves and scales the view, updates atStart and notifies the callback. The animate
 * methods reach it through ObjectAnimator's "DragOffset" property, played by AnimatorController.
 * On each down, onInterceptTouchEvent resets the per-gesture fields and decides whether to claim
 * the gesture; while draggable, DragTouchListener then turns moves into offsets.
 * DragLayoutChangeListener sets maxTranslationX on every layout.
 */
package com.velmeto.android.commonresource.widget;

import android.animation.ObjectAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.velmeto.android.commonresource.utils.AnimatorController;

public class DragableFrameLayout extends FrameLayout {
    /**
     * Replaced by the parent on each layout change; its width sets the drag zone.
     */
    ViewGroup parentGroup = this;
    private boolean atStart = true;

    float touchStartX = 0;
    float dragStartOffset = 0;
    private float dragOffset = 0;
    /**
     * -1 marks "no move yet in this gesture".
     */
    float lastOffset = -1;
    float offsetDelta = 0;
    float minOffset = 0;
    float maxOffset = 0;
    private float minTranslationX = 0;
    /**
     * Stays 1 until the first layout, so offset math never divides by zero.
     */
    float maxTranslationX = 1;

    private AnimatorController animationRunner;
    private DragCallback callback = null;
    private boolean draggable = false;
    private View.OnTouchListener dragTouchListener = new DragTouchListener(this);
    boolean startsInDragZone;

    public DragableFrameLayout(Context context) {
        super(context);
        init();
    }

    public DragableFrameLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public DragableFrameLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        OnLayoutChangeListener changeListener = new DragLayoutChangeListener(this);

        addOnLayoutChangeListener(changeListener);
        animationRunner = new AnimatorController();
    }

    public void animateToStart() {
        // The duration scales with the distance left to travel: from offset 0.6, 350 × 0.6 = 210
        // ms. The animator calls getDragOffset for its start value and setDragOffset for each
        // frame.
        ObjectAnimator animator = ObjectAnimator.ofFloat(this, "DragOffset", 0F).setDuration((long) (350 * getDragOffset()));
        animationRunner.playAnimator(animator);
    }

    public void setDraggable(boolean draggable) {
        this.draggable = draggable;
        if (this.draggable) {
            // super is required here, because this class's own setOnTouchListener does nothing.
            super.setOnTouchListener(dragTouchListener);
            super.setOnClickListener(new DragClickListener(this));
        } else {
            super.setOnTouchListener(new DragNoopTouchListener(this));
            super.setOnClickListener(new DragResetClickListener(this));
        }
    }

    public void animateToEnd() {
        // From offset 0.2 this runs 350 × 0.8 = 280 ms.
        ObjectAnimator animator = ObjectAnimator.ofFloat(this, "DragOffset", 1F).setDuration((long) (350 * (1 - getDragOffset())));
        animationRunner.playAnimator(animator);
    }

    public void settle() {
        // At an offset of 0.5 or below the layout returns to the start; above 0.5 it goes to the
        // end.
        boolean endSide = (getDragOffset() - 0.5f) < 0.000001f;
        if (endSide) {
            animateToStart();
        } else {
            animateToEnd();
        }
    }

    /**
     * Opens the menu when it is closed, and closes it otherwise.
     */
    public void toggleMenu() {
        // atStart is refreshed by every setDragOffset call, animation frames included.
        if (atStart) {
            animateToEnd();
        } else {
            animateToStart();
        }
    }

    public float getDragOffset() {
        return dragOffset;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        super.onInterceptTouchEvent(ev);
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            setUpNewDragEvent(ev.getRawX());
            // If the layout is not at the start, every down is claimed: any running animation
            // stops and the whole gesture goes to the touch listener.
            if (!atStart) {
                // On the open layout a gesture anywhere drags or closes it.
                startsInDragZone = true;
                animationRunner.cancel();
                return true;
            }

            // The drag zone is the left fifth of the parent's width. With a width of 1000, x 200
            // gives 1000, which is in the zone; x 201 gives 1005, which is out.
            int x = (int) (ev.getX() * 5);
            startsInDragZone = !(x > parentGroup.getWidth());
        } else if (ev.getAction() == MotionEvent.ACTION_MOVE) {
            if (!draggable) {
                return false;
            }

            if (!startsInDragZone) {
                return false;
            }

            double diff = Math.abs(ev.getRawX() - touchStartX);
            // After more than 10 px of horizontal travel the gesture is claimed from the children
            // and any running animation is cancelled.
            if (diff > 10) {
                animationRunner.cancel();
                return true;
            }
        }
        return false;
    }

    public void setCallback(DragCallback callback) {
        this.callback = callback;
    }

    public void setDragOffset(float position) {
        // The offset is clamped to 0..1, so animators and touch math can overshoot without harm.
        if (position <= 0) {
            position = 0;
        }

        if (position >= 1) {
            position = 1;
        }

        this.dragOffset = position;

        // The offset counts as at the start only when it is within 0.000001 of 0.
        this.atStart = position < 0.000001f;
        float translationX = minTranslationX + (position * (maxTranslationX - minTranslationX));
        // Scale shrinks linearly from 1 at offset 0 to 0.85 at offset 1.
        float scale = 1 + (-0.14999998f * position);
        setTranslationX(translationX);
        setScaleX(scale);
        setScaleY(scale);
        if (callback != null) {
            callback.onOffsetChanged(position);
        }
    }

    /**
     * Outside callers cannot replace the touch listener; only setDraggable installs one, through
     * super.
     */
    @Override
    public void setOnTouchListener(OnTouchListener l) {
        //noop
    }

    /**
     * Records where the gesture began and clears the state used by DragTouchListener.finishDrag.
     */
    public void setUpNewDragEvent(float touchX) {
        touchStartX = touchX;
        dragStartOffset = getDragOffset();
        lastOffset = -1;
        offsetDelta = 0;
        minOffset = dragStartOffset;
        maxOffset = dragStartOffset;
    }
}
