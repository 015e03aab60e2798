package com.velmeto.android.commonresource.widget;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;

/**
 * Sizes itself from the drawable's intrinsic width and height.
 */
public class AspectRatioImageView extends ImageView {

    public AspectRatioImageView(Context context) {
        super(context);
    }

    /**
     * Resolve an adjusted size based upon the supplied measure specification.
     *
     * @param specMode The measure spec mode.
     * @param specSize The spec size.
     * @param desired  The desired size for the content.
     * @return The adjusted size.
     */
    private int resolveSize(int specMode, int specSize, int desired) {
        int result;
        switch (specMode) {
            case MeasureSpec.AT_MOST:
                result = Math.min(desired, specSize);
                break;
            case MeasureSpec.UNSPECIFIED:
                result = desired;
                break;
            case MeasureSpec.EXACTLY:
            default:
                result = specSize;
        }
        return result;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        Drawable d = getDrawable();
        // A missing drawable, or one without an intrinsic size (-1) or with a zero dimension,
        // measures 0x0, which also keeps dw out of the divisions below.
        if (d == null || d.getIntrinsicWidth() <= 0 || d.getIntrinsicHeight() <= 0) {
            setMeasuredDimension(0, 0);
            return;
        }

        int dw = d.getIntrinsicWidth();
        int dh = d.getIntrinsicHeight();

        int widthSize = MeasureSpec.getSize(widthMeasureSpec);
        int heightSize = MeasureSpec.getSize(heightMeasureSpec);
        int widthSpecMode = MeasureSpec.getMode(widthMeasureSpec);
        int heightSpecMode = MeasureSpec.getMode(heightMeasureSpec);

        int width = resolveSize(widthSpecMode, widthSize, dw);
        int height = resolveSize(heightSpecMode, heightSize, dh);

        // Multiplying before dividing keeps the ratio. With widthSize 1080, dw 500 and dh 300,
        // height becomes 1080 * 300 / 500 = 648.
        if (dw < widthSize) {
            height = widthSize * dh / dw;
        }

        // With widthSize 400, dw 500, dh 300 and an AT_MOST 200 height, height becomes 400 * 300 /
        // 500 = 240.
        if (height < dh) {
            height = widthSize * dh / dw;
        }

        setMeasuredDimension(width, height);
    }
}
