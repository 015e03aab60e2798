/*
 * Inflates the welcome layout and, when the next-step button is tapped, advances the pager found
 * in the host activity by one page. The fragment holds no state and needs the host's layout to
 * contain vp_verificationcode.
 */
package com.velmeto.android.verificationfragment;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.velmeto.android.resources.LayoutRes;
import com.velmeto.android.resources.ViewIds;

/**
 * First page of the verification pager: a welcome, and "next" turns to the code page.
 */
public class WelcomeFragment extends Fragment implements View.OnClickListener {

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(LayoutRes.fragment_welcome, container, false);
        rootView.findViewById(ViewIds.btn_nextstep).setOnClickListener(this);
        return rootView;
    }

    @Override
    public void onClick(View v) {
        ViewPager pager = (ViewPager) getActivity().findViewById(ViewIds.vp_verificationcode);
        // From page 0 this moves to page 1; on the last page ViewPager clamps the index, so the
        // tap changes nothing.
        pager.setCurrentItem(pager.getCurrentItem() + 1);
    }
}
