/*
 * Callback receiving MyScrollView's vertical scroll offset in pixels.
 */
package com.velmeto.android.userfragment.view;

public interface ScrollPositionListener
    {
        void onScrolled(int position);
    }
