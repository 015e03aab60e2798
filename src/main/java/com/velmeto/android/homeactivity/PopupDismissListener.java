/*
 * Unselects the upcoming filter image when the brand filter popup closes, reaching the activity
 * through the click listener that opened the popup.
 */
package com.velmeto.android.homeactivity;

import android.widget.PopupWindow;

class PopupDismissListener implements PopupWindow.OnDismissListener {
    final HomeMenuClickListener clickListener;

    PopupDismissListener(HomeMenuClickListener clickListener) {
        this.clickListener= clickListener;
    }

    @Override
    public void onDismiss() {
        clickListener.activity.upcomingFilterImage.setSelected(false);
    }
}
