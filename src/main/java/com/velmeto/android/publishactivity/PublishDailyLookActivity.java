/*
 * Hosts PublishDailyLookFragment in the shared publish layout and answers its PublishActions
 * calls: a login request opens LoginActivity, and a finished publish returns RESULT_OK with an
 * empty intent and closes the screen.
 */
package com.velmeto.android.publishactivity;

import android.content.Intent;
import android.os.Bundle;

import com.velmeto.android.base.BaseActivity;
import com.velmeto.android.loginactivity.LoginActivity;
import com.velmeto.android.publishfragment.PublishActions;
import com.velmeto.android.publishfragment.PublishDailyLookFragment;
import com.velmeto.android.resources.LayoutRes;

public class PublishDailyLookActivity extends BaseActivity implements PublishActions {

    @Override
    public void requireLogin() {

        startActivity(new Intent(this, LoginActivity.class));
    }

    @Override
    public void onPublished() {

        setResult(RESULT_OK, new Intent());
        finish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        setContentView(LayoutRes.activity_publish);
        // The base fragment's onAttach casts this activity to PublishActions, so the interface
        // must stay implemented here.
        switchFragment(PublishDailyLookFragment.class, "publishDailyLook");
    }
}
