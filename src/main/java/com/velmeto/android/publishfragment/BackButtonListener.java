/*
 * Back click handler for a publish fragment: when the fragment manager's back stack is empty it
 * finishes the host activity, otherwise it pops one entry.
 */
package com.velmeto.android.publishfragment;

import android.view.View;

class BackButtonListener implements View.OnClickListener {
    final BasePublishFragment fragment;

    BackButtonListener(BasePublishFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        // With zero entries there is nothing to pop, so closing the screen is the only way back.
        if (fragment.getFragmentManager().getBackStackEntryCount() == 0)
            fragment.getActivity().finish();
        else
            fragment.getFragmentManager().popBackStack();
    }
}
