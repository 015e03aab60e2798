package com.velmeto.android.settingsfragment;

/**
 * Implemented by the host activity to open a person's details by user id.
 */
public interface OnPersonSelectListener {
    void onPersonDetailRequested(String userid);
}
