/*
 * Forces an ImageView to be square, sized by its width. onMeasure copies the measured width into
 * the height, and onSizeChanged also sets the layout params height to the width, so the parent
 * lays the view out square as well.
 */
package com.velmeto.android.commonresource.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

public class SquareImageView extends ImageView {
    public SquareImageView(Context context) {
        super(context);
    }

    public SquareImageView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public SquareImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void onMeasure(int wMeasureSpec, int hMeasureSpec){
        super.onMeasure(wMeasureSpec, hMeasureSpec);
        // Whatever height super measured is dropped, and the height becomes the width.
        setMeasuredDimension(getMeasuredWidth(), getMeasuredWidth());
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);

        // Layout params are null until the view is attached to a parent.
        if(getLayoutParams() == null)
            return;

        // Params are only rewritten when the view is not yet square, so the layout that
        // setLayoutParams requests is not repeated once w equals h.
        if(w != h){
            getLayoutParams().height = w;
            setLayoutParams(getLayoutParams());
        }
    }
}
