package com.velmeto.android.commonresource.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.GridView;

public class ScrollGridView extends GridView {
    public ScrollGridView(Context paramContext) {
        super(paramContext);
    }

    public ScrollGridView(Context paramContext, AttributeSet paramAttributeSet) {
        super(paramContext, paramAttributeSet);
    }

    public ScrollGridView(Context paramContext, AttributeSet paramAttributeSet,
                          int paramInt) {
        super(paramContext, paramAttributeSet, paramInt);
    }

    /**
     * With a wrap_content height (-2), the grid measures AT_MOST a very large size so that every
     * row is laid out. MAX_VALUE >> 2 keeps the size within the bits a MeasureSpec holds.
     */
    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int expandSpec;
        if (getLayoutParams().height == -2) {
            expandSpec = MeasureSpec.makeMeasureSpec(
                    Integer.MAX_VALUE >> 2, MeasureSpec.AT_MOST);
        } else {
            expandSpec = heightMeasureSpec;
        }
        super.onMeasure(widthMeasureSpec, expandSpec);
    }
}
