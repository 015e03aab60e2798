/*
 * Result handler for replies posted by BasePublishCommentFragment.submitComment when a ref id is
 * present.
 */
package com.velmeto.android.publishfragment;

import android.view.View;

import com.velmeto.android.data.network.ResponseCallback;
import com.velmeto.android.models.PostResultModel;

class RefCommentCallback implements ResponseCallback<PostResultModel> {

    final BasePublishCommentFragment owner;

    RefCommentCallback(BasePublishCommentFragment owner) {

        this.owner = owner;
    }

    @Override
    public void onSuccess(PostResultModel model) {

        owner.progressBar.setVisibility(View.GONE);
        // Only status 0 reports success, passing the reply target's name taken from the fragment
        // arguments; other statuses and errors just hide the spinner.
        if(model.status == 0)
            owner.listener.onCommentSubmitted(owner.content, owner.toUserName);
    }

    @Override
    public void onError(Exception error) {

        owner.progressBar.setVisibility(View.GONE);
        error.printStackTrace();
    }
}
