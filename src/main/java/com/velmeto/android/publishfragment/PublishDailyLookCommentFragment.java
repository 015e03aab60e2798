/*
 * The daily-look comment screen, built wholly on BasePublishCommentFragment; its onPause hides the
 * keyboard again after the base has done so.
 */
package com.velmeto.android.publishfragment;

import com.velmeto.android.commonresource.AppSettings;

public class PublishDailyLookCommentFragment extends BasePublishCommentFragment {

    @Override
    public void onPause() {

        super.onPause();
        AppSettings.hideKeyboard(getActivity(), getView());
    }
}
