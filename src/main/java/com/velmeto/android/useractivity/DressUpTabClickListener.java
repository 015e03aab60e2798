/*
 * Sends each click to showDressUpTab on the given UserInfoActivity, which attaches it to its
 * sticky daily-look tab.
 */
package com.velmeto.android.useractivity;

import android.view.View;

class DressUpTabClickListener implements View.OnClickListener
{
    final UserInfoActivity activity;

    DressUpTabClickListener(UserInfoActivity activity)
    {
        this.activity = activity;
    }

    @Override
    public void onClick(View v)
    {
        activity.showDressUpTab();
    }
}
