package com.velmeto.android.settingsfragment;

/**
 * Implemented by the host activity to switch to the screen numbered fragmentId.
 */
public interface OnFragmentChangeListener {
    void onFragmentSelected(int fragmentId);
}
