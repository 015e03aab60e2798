/*
 * Hosts a two-page pager, a welcome page followed by the code-entry page, and closes itself when
 * the VerificationFinishListener callback reaches onFinish. The pages are built fresh in onCreate
 * and handed to VerificationCodePageAdapter together with the support fragment manager.
 */
package com.velmeto.android.splashactivity;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.WindowManager;

import com.velmeto.android.resources.LayoutRes;
import com.velmeto.android.resources.ViewIds;
import com.velmeto.android.base.BaseActivity;
import com.velmeto.android.splashactivity.adapter.VerificationCodePageAdapter;
import com.velmeto.android.verificationfragment.VerificationCodeFragment;
import com.velmeto.android.verificationfragment.VerificationFinishListener;
import com.velmeto.android.verificationfragment.WelcomeFragment;

import java.util.ArrayList;
import java.util.List;

public class VerificationCodeActivity extends BaseActivity implements VerificationFinishListener {

    private ViewPager pager;
    private VerificationCodePageAdapter pagerAdapter;

    /**
     * Closes this screen without setting a result, whichever page triggered the call.
     */
    @Override
    public void onFinish() {
        finish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(LayoutRes.activity_verification_code);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION);
        // Pages are handed over in this order, WelcomeFragment first and VerificationCodeFragment
        // second.
        List<Fragment> fragments = new ArrayList<>();
        fragments.add(new WelcomeFragment());
        fragments.add(new VerificationCodeFragment());
        pagerAdapter = new VerificationCodePageAdapter(getSupportFragmentManager(), fragments);
        pager = (ViewPager) findViewById(ViewIds.vp_verificationcode);
        pager.setAdapter(pagerAdapter);
    }
}
