/*
 * Counts taps on the version label of the settings screen; every fifth tap (the count going from 4
 * to 5) shows a toast and resets the count to 0.
 */
package com.velmeto.android.settingsfragment;

import android.view.View;
import android.widget.Toast;

class EasterEggClickListener implements View.OnClickListener {
    final SettingsFragment fragment;

    EasterEggClickListener(SettingsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        fragment.easterEggCount++;
        if(fragment.easterEggCount >4){
            fragment.easterEggCount =0;
            Toast.makeText(fragment.getActivity(),"Hi~你发现了个蛋~~",Toast.LENGTH_SHORT).show();
        }

    }
}
