/*
 * Serves a caller-supplied list of fragments as pager pages: page n is the fragment at list index
 * n, and the page count is the list size.
 */
package com.velmeto.android.splashactivity.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import java.util.ArrayList;
import java.util.List;

public class VerificationCodePageAdapter extends FragmentPagerAdapter {

	private List<Fragment> fragments = new ArrayList<Fragment>();

	public VerificationCodePageAdapter(FragmentManager fm,List<Fragment> fragments) {
		super(fm);
		// The list reference is kept as passed, so later changes the caller makes to it change
		// what getItem and getCount report.
		this.fragments = fragments;
	}

	@Override
	public Fragment getItem(int position) {

		return fragments.get(position);
	}

	@Override
	public int getCount() {
		return fragments.size();
	}
}
