/*
 * Receives every MyScrollView scroll change, with new and previous offsets.
 */
package com.velmeto.android.userfragment.view;

/**
 * 滚动监听接口
 */
public interface ScrollViewListener
	{
		void onScrollChanged(MyScrollView scrollView, int x, int y, int oldx, int oldy);
	}
