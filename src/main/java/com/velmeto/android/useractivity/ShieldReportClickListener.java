/*
 * One click listener shared by the block and report buttons; it picks the action from the clicked
 * view's id, calling blockUser for btn_shield_user and openReport for btn_report_user.
 */
package com.velmeto.android.useractivity;

import android.view.View;

import com.velmeto.android.resources.ViewIds;

class ShieldReportClickListener implements View.OnClickListener {
    final UserInfoActivity activity;

    ShieldReportClickListener(UserInfoActivity activityIn) {
        this.activity = activityIn;
    }

    @Override
    public void onClick(View view) {
        int id = view.getId();
        if (id == ViewIds.btn_shield_user) {
            activity.blockUser();
        } else if(id== ViewIds.btn_report_user){
            activity.openReport();
        }
    }
}
