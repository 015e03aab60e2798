/*
 * Closes the given UserFavActivity on any click; UserFavActivity attaches it to its back button.
 */
package com.velmeto.android.useractivity;

import android.view.View;

class FinishClickListener implements View.OnClickListener
{
    final UserFavActivity activity;

    FinishClickListener(UserFavActivity activity)
    {
        this.activity = activity;
    }

    @Override
    public void onClick(View v)
    {
        activity.finish();
    }
}
