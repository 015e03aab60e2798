/*
 * Builds a focusable popup from a layout and gives its four filter buttons the caller's one click
 * listener. It marks the current brand as selected and passes dismissal to the caller's listener.
 */
package com.velmeto.android.homeactivity.popup;

import android.app.Activity;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import com.velmeto.android.resources.LayoutRes;
import com.velmeto.android.resources.ViewIds;

/**
 * The upcoming brand filter dropped under the upcoming tab: all, Japan, China and others. The
 * selected brand (0 all, 2 Japan, 1 China, 3 others) is highlighted; a tap goes to the listener.
 */
public class UpcomingPopupWindow extends PopupWindow {

    public UpcomingPopupWindow(Activity activity, int selectedBrand, View.OnClickListener clickListener,
            PopupWindow.OnDismissListener dismissListener) {
        super(activity.getLayoutInflater().inflate(LayoutRes.popup_upcoming_type, null),
                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        View view = getContentView();
        // The array order is all, China, Japan, others, so selectedBrand indexes it directly: 1
        // selects btn_china and 2 selects btn_japan. A value outside 0 to 3 selects nothing.
        int[] ids = {ViewIds.btn_all, ViewIds.btn_china, ViewIds.btn_japan, ViewIds.btn_others};
        for (int i = 0; i < ids.length; i++) {
            View button = view.findViewById(ids[i]);
            button.setOnClickListener(clickListener);
            button.setSelected(i == selectedBrand);
        }
        // Setting a background, here fully transparent, is what lets outside touches dismiss a
        // PopupWindow on older Android releases.
        setBackgroundDrawable(new ColorDrawable(0));
        setOutsideTouchable(true);
        setOnDismissListener(dismissListener);
    }
}
