/*
 * Close click handler for the repo form fragment; a click finishes the host activity, whatever the
 * back stack holds.
 */
package com.velmeto.android.publishfragment;

import android.view.View;

class CloseClickListener implements View.OnClickListener {
    final FillRepoFormFragment fragment;

    CloseClickListener(FillRepoFormFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {

        fragment.getActivity().finish();
    }
}
