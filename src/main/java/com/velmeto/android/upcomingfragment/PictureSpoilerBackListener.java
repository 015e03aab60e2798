/*
 * Closes the host activity when the fragment's back button is clicked; clicks from any other view
 * that shares this listener are ignored.
 */
package com.velmeto.android.upcomingfragment;

import android.view.View;

class PictureSpoilerBackListener implements View.OnClickListener {

    final PictureSpoilerFragment fragment;

    PictureSpoilerBackListener(PictureSpoilerFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == fragment.backButton.getId()) {
            fragment.getActivity().finish();
        }
    }

}
