/*
 * Shows the feedback settings fragment inside the common activity layout used by the other
 * settings screens; no extras are read and no gestures are handled.
 */
package com.velmeto.android.settingactivity;

import android.os.Bundle;

import com.velmeto.android.base.BaseActivity;
import com.velmeto.android.resources.LayoutRes;
import com.velmeto.android.settingsfragment.SettingsFeedbackUsFragment;

public class SettingFeedbackUsActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(LayoutRes.common_activity);
        switchFragment(SettingsFeedbackUsFragment.class, "manageBlock");
    }
}
