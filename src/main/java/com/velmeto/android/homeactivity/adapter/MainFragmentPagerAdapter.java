/*
 * Thin subclass of VerificationCodePageAdapter that only adds public access to its pages by
 * position.
 */
package com.velmeto.android.homeactivity.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;

import com.velmeto.android.splashactivity.adapter.VerificationCodePageAdapter;

import java.util.List;

/**
 * Home's pages (upcoming, daily look, repo) in a fixed order, paged as the verification pages are. The support
 * adapter tags each page "android:switcher:<pager id>:<position>", which HomeActivity uses to find them after
 * recreation.
 */
public class MainFragmentPagerAdapter extends VerificationCodePageAdapter {

    public MainFragmentPagerAdapter(FragmentManager fm, List<Fragment> fragments) {
        super(fm, fragments);
    }

    /**
     * Exposes getItem to callers outside the adapter; the result is whatever the parent adapter
     * returns for that position.
     */
    public Fragment getFragmentAt(int position) {
        return getItem(position);
    }
}
