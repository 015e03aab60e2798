/*
 * Only selection matters here; the scroll callbacks are left empty on purpose.
 */
package com.velmeto.android.commonresource.widget;

import android.support.v4.view.ViewPager;

/**
 * Keeps LargeImageDialog's "n/count" label on the page shown.
 */
class PageChangeListener implements ViewPager.OnPageChangeListener {
    final LargeImageDialog dialog;

    PageChangeListener(LargeImageDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    @Override
    public void onPageSelected(int position) {
        // Forwards the zero-based selected position unchanged.
        dialog.showIndex(position);
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }
}
