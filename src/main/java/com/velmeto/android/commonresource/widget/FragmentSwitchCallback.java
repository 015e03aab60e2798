/*
 * Callback that takes a message plus the previous and the new fragment.
 */
package com.velmeto.android.commonresource.widget;

import android.app.Fragment;

public interface FragmentSwitchCallback {
	void onFragmentChanged(String msg, Fragment last, Fragment newf);
}
