/*
 * Callbacks a screen implements to hear row clicks, keyed by list position.
 */
package com.velmeto.android.settingsfragment.block;

public interface BlockItemListener {
    void onUnblock(int position);
    void onAvatarClick(int position);
}
