/*
 * Finishes the activity hosting the comment fragment when its back button is tapped, setting no
 * result itself.
 */
package com.velmeto.android.publishfragment;

import android.view.View;

class CommentBackClickListener implements  View.OnClickListener {

    final BasePublishCommentFragment owner;

    CommentBackClickListener(BasePublishCommentFragment owner) {

        this.owner = owner;
    }

    @Override
    public void onClick(View v) {

        owner.getActivity().finish();
    }
}
