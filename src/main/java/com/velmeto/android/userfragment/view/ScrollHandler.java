/*
 * Polls a MyScrollView after touch release. Each message reports the current offset to the
 * position listener. While the offset still differs from lastScrollY, it stores the new value and
 * schedules another message 5 ms later.
 */
package com.velmeto.android.userfragment.view;

import android.os.Handler;
import android.os.Message;

class ScrollHandler extends Handler
	{
        final MyScrollView scrollView;

        ScrollHandler(MyScrollView view)
        {
            // The no-argument Handler binds to the creating thread's Looper, so the view must be
            // built on a Looper thread.
            super();
            scrollView = view;
        }

		@Override
		public void handleMessage(Message msg)
		{
			int scrollY = scrollView.getScrollY();

			// 此时的距离和记录下的距离不相等，在隔5毫秒给handler发送消息
			if (scrollView.lastScrollY != scrollY)
			{
				scrollView.lastScrollY = scrollY;
                scrollView.scrollHandler.sendMessageDelayed(scrollView.scrollHandler.obtainMessage(), 5);
			}
			if (scrollView.scrollPositionListener != null)
			{
                scrollView.scrollPositionListener.onScrolled(scrollY);
			}
		}
	}
