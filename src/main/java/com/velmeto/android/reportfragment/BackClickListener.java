/*
 * Closes the hosting activity when the report screen's back button is tapped, reaching it through
 * the fragment it was given.
 */
package com.velmeto.android.reportfragment;

import android.view.View;

class BackClickListener implements View.OnClickListener{

    final ReportFragment fragment;

    BackClickListener(ReportFragment fragment){
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        this.fragment.getActivity().finish();
    }
}
