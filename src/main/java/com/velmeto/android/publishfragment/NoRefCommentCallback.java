/*
 * Result handler for plain, non-reply comments posted by BasePublishCommentFragment.submitComment.
 */
package com.velmeto.android.publishfragment;

import android.view.View;

import com.velmeto.android.data.network.ResponseCallback;
import com.velmeto.android.models.PostResultModel;

class NoRefCommentCallback implements ResponseCallback<PostResultModel> {

    final BasePublishCommentFragment owner;

    NoRefCommentCallback(BasePublishCommentFragment owner) {

        this.owner = owner;
    }

    @Override
    public void onSuccess(PostResultModel model) {

        owner.progressBar.setVisibility(View.GONE);
        // Only status 0 reports success to the host, with an empty reply name; any other status
        // just hides the spinner and leaves the screen open.
        if(model.status == 0)
            owner.listener.onCommentSubmitted(owner.content, "");
    }

    @Override
    public void onError(Exception error) {

        owner.progressBar.setVisibility(View.GONE);
        error.printStackTrace();
    }
}
