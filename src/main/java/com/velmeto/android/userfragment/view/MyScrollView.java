/*
 * A ScrollView that reports its vertical offset through two listeners. ScrollViewListener receives
 * every onScrollChanged. ScrollPositionListener receives getScrollY on each touch event. After the
 * finger lifts, it also gets values from ScrollHandler, which polls every 5 ms until the offset
 * stops changing, so fling movement is covered as well. ScrollHandler reads and writes lastScrollY
 * and scrollHandler, so they are package-visible.
 */
package com.velmeto.android.userfragment.view;

import android.content.Context;
import android.os.Handler;
import android.util.AttributeSet;
import android.util.Log;
import android.view.MotionEvent;
import android.widget.ScrollView;

/**
 * 自定义的ScrollView，回调滚动位置
 */
public class MyScrollView extends ScrollView
{
	// 滑动距离及坐标
	private ScrollViewListener scrollViewListener = null;
    // 用于用户手指离开MyScrollView的时候获取MyScrollView滚动的Y距离，然后回调给onScroll方法中
    Handler scrollHandler = new ScrollHandler(this);

    /**
     * Last offset seen by the touch path or the poller; polling stops once a check finds the
     * current offset equal to it.
     */
    int lastScrollY;

    public MyScrollView(Context context) {
        this(context, null);
    }

    public MyScrollView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MyScrollView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    protected void onScrollChanged(int x, int y, int oldx, int oldy) {
        super.onScrollChanged(x, y, oldx, oldy);
        Log.e("", ":" + x + ":" + y + ":" + oldx + ":" + oldy);
        if (scrollViewListener != null) {
            scrollViewListener.onScrollChanged(this, x, y, oldx, oldy);
        }
    }

    ScrollPositionListener scrollPositionListener;

    public void setOnScrollListener(ScrollPositionListener onScrollListener)
    {
        scrollPositionListener = onScrollListener;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        // The offset is read before super.onTouchEvent handles this event, so it reflects the
        // position before this event's movement.
        if(scrollPositionListener != null){
            lastScrollY = this.getScrollY();
            scrollPositionListener.onScrolled(lastScrollY);
        }
        switch (ev.getAction()) {
            case MotionEvent.ACTION_UP:
                // Starts polling 5 ms after release; ScrollHandler reschedules itself for as long
                // as the offset keeps changing.
                scrollHandler.sendMessageDelayed(scrollHandler.obtainMessage(), 5);
                break;
        }
        return super.onTouchEvent(ev);
    }

	public void setScrollViewListener(ScrollViewListener scrollViewListener)
	{
		this.scrollViewListener = scrollViewListener;
	}
}
