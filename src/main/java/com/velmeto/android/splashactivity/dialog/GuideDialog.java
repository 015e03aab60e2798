/*
 * Shows a full-screen, two-page image guide in a ViewPager and closes when the user flings upward
 * on the second page. Touches on the pager go through GuideTouchListener into gestureDetector. Its
 * onFling reads currentPage, which onPageSelected keeps up to date.
 */
package com.velmeto.android.splashactivity.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.ViewGroup;
import android.view.Window;

import com.velmeto.android.resources.LayoutRes;
import com.velmeto.android.resources.ViewIds;

public class GuideDialog extends Dialog implements ViewPager.OnPageChangeListener, GestureDetector.OnGestureListener {

    private ViewPager viewPager;
    /**
     * Index of the page last selected in the pager; starts at the first page.
     */
    private int currentPage = 0;
    /**
     * Package-visible so GuideTouchListener can feed it touch events; it is null until the end of
     * onCreate.
     */
    GestureDetector gestureDetector;

    public GuideDialog(Context context, int theme) {
        super(context, theme);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT);
        // Must run before setContentView, since window features can't be requested once content
        // has been set.
        requestWindowFeature(Window.FEATURE_NO_TITLE);

        setContentView(LayoutRes.guid_dialog_layout);

        viewPager = (ViewPager) findViewById(ViewIds.view_pager);
        viewPager.setAdapter(new GuidePagerAdapter(this));
        viewPager.addOnPageChangeListener(this);
        // Touches go to gestureDetector, which is assigned just below; onCreate finishes before
        // any touch is delivered.
        viewPager.setOnTouchListener(new GuideTouchListener(this));

        gestureDetector = new GestureDetector(getContext(), this);
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    @Override
    public void onPageSelected(int index) {
        // Keeps currentPage in step with the shown page, so onFling can tell when the second page
        // is up.
        if (index != currentPage && index <= 2) {
            currentPage = index;
        }
    }

    @Override
    public boolean onDown(MotionEvent e) {
        // Returning false makes the touch listener return false on the down event, so the
        // ViewPager still gets the gesture and can swipe.
        return false;
    }

    @Override
    public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
        boolean detected = false;
        // Page 1 is the second and last page, and a negative velocityY is an upward fling.
        if (currentPage == 1 && velocityY < 0) {
            detected = true;
            this.dismiss();
        }
        // True marks the fling as consumed, so the pager's own handler does not get that event.
        return detected;
    }

    @Override
    public void onLongPress(MotionEvent e) {

    }

    @Override
    public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
        return false;
    }

    @Override
    public void onShowPress(MotionEvent e) {

    }

    @Override
    public boolean onSingleTapUp(MotionEvent e) {
        return false;
    }

}
