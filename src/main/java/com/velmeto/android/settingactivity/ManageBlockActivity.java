/*
 * Hosts the blocked-users fragment in the common activity layout. Acting as its
 * OnPersonSelectListener, it opens a user's profile screen when asked.
 */
package com.velmeto.android.settingactivity;

import android.content.Intent;
import android.os.Bundle;

import com.velmeto.android.base.BaseActivity;
import com.velmeto.android.resources.LayoutRes;
import com.velmeto.android.settingsfragment.ManageBlockFragment;
import com.velmeto.android.settingsfragment.OnPersonSelectListener;
import com.velmeto.android.useractivity.UserInfoActivity;

public class ManageBlockActivity extends BaseActivity implements OnPersonSelectListener {

    @Override
    public void onPersonDetailRequested(String userId) {
        Intent intent = new Intent(this, UserInfoActivity.class);
        Bundle bundle = new Bundle();
        // Stored under user_id, the same extra key SearchModule sets directly with putExtra when
        // it opens UserInfoActivity.
        bundle.putString("user_id", userId);
        intent.putExtras(bundle);

        startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(LayoutRes.common_activity);
        switchFragment(ManageBlockFragment.class, "manageBlock");
    }
}
