/*
 * Publish-button handler for the comment screen, which allows a post only after login.
 */
package com.velmeto.android.publishfragment;

import android.view.View;

import com.velmeto.android.commonresource.UserSession;

class CommentPublishClickListener implements View.OnClickListener {

    final BasePublishCommentFragment owner;

    CommentPublishClickListener(BasePublishCommentFragment owner) {

        this.owner = owner;
    }

    @Override
    public void onClick(View v) {

        // When signed out, the host opens the login screen and nothing is posted; when signed in,
        // submitComment still rejects blank text.
        if(!UserSession.getInstance().isLoggedIn()) {

            owner.listener.requireLogin();
        } else {

            owner.submitComment();
        }
    }
}
