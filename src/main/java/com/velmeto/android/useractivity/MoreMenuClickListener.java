/*
 * Handles clicks on the items of a popup menu for UserInfoActivity: it reads the clicked item's id
 * and returns true for every item, so each click counts as handled and is not passed on.
 */
package com.velmeto.android.useractivity;

import android.view.MenuItem;
import android.widget.PopupMenu;

import com.velmeto.android.resources.ViewIds;

class MoreMenuClickListener implements PopupMenu.OnMenuItemClickListener {
    final UserInfoActivity activity;

    MoreMenuClickListener(UserInfoActivity activityIn) {
        this.activity = activityIn;
    }

    @Override
    public boolean onMenuItemClick(MenuItem item) {
        int itemId = item.getItemId();
        // the menu items have no action
        if (itemId == ViewIds.block || itemId != ViewIds.report) {
        }
        return true;
    }

}
