/*
 * Toggles UserInfoActivity's sticky tab bar from scroll offsets by comparing y with profileHeight,
 * which the activity measures once its window gains focus.
 */
package com.velmeto.android.useractivity;

import android.view.View;

import com.velmeto.android.userfragment.view.MyScrollView;
import com.velmeto.android.userfragment.view.ScrollViewListener;

class ScrollChangeListener implements ScrollViewListener
{
    final UserInfoActivity activity;

    ScrollChangeListener(UserInfoActivity activity)
    {
        this.activity = activity;
    }

    @Override
    public void onScrollChanged(MyScrollView scrollView, int x, int y, int oldx, int oldy)
    {
        // Show the sticky tab bar once the profile header has scrolled out of view
        if (y > activity.profileHeight)
        {
            // With profileHeight 400, a y of 401 shows the bar and a y of 400 hides it.
            activity.stickyTabLayout.setVisibility(View.VISIBLE);
        } else if (y <= activity.profileHeight)
        {
            activity.stickyTabLayout.setVisibility(View.GONE);
        }
    }
}
