/*
 * Gates the publish button on the session: a logged-out click goes to the fragment's listener, and
 * a logged-in click records an event and calls doPublish.
 */
package com.velmeto.android.publishfragment;

import android.view.View;

import com.velmeto.android.commonresource.UserSession;
import com.umeng.analytics.MobclickAgent;

/**
 * Only a logged-in user reaches publishing. Otherwise the host opens login, and no event is
 * logged or post made.
 */
class PublishClickListener implements View.OnClickListener {
    final BasePublishFragment fragment;

    PublishClickListener(BasePublishFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {

        if (!UserSession.getInstance().isLoggedIn()) {
            // The fragment's listener must be set before a logged-out click reaches this line.
            fragment.listener.requireLogin();
            return;
        }
        // The analytics event is recorded before the publish attempt, whatever its outcome.
        MobclickAgent.onEvent(fragment.getActivity(), "picture_count_all");
        fragment.doPublish();
    }
}
