/*
 * Handles the back button of the block-list screen: with an empty fragment back stack it finishes
 * the host activity, otherwise it pops the top entry.
 */
package com.velmeto.android.settingsfragment;

import android.view.View;

class BackClickListener implements View.OnClickListener {
    final ManageBlockFragment fragment;

    BackClickListener(ManageBlockFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {

       if(fragment.getFragmentManager().getBackStackEntryCount()==0){
           fragment.getActivity().finish();
       }else{
           fragment.getFragmentManager().popBackStack();
       }
    }
}
