/*
 * Sends each click to showRepoTab on the given UserInfoActivity, which attaches it to its sticky
 * repo tab.
 */
package com.velmeto.android.useractivity;

import android.view.View;

class RepoTabClickListener implements View.OnClickListener
{
    final UserInfoActivity activity;

    RepoTabClickListener(UserInfoActivity activity)
    {
        this.activity = activity;
    }

    @Override
    public void onClick(View v)
    {
        activity.showRepoTab();
    }
}
