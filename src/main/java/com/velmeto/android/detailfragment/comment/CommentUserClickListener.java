/*
 * Opens the profile of a comment's author when its avatar or name is clicked, using the adapter's
 * shared ProfileClickListener and the comment's userid fixed when the row was bound.
 */
package com.velmeto.android.detailfragment.comment;

import android.view.View;

import com.velmeto.android.models.DressingCommentModel;

class CommentUserClickListener implements View.OnClickListener{

    final CommentAdapter adapter;
    final DressingCommentModel comment;

    CommentUserClickListener(CommentAdapter adapter, DressingCommentModel comment){
        this.adapter=adapter;
        this.comment=comment;
    }



    @Override
    public void onClick(View v) {
        if(adapter.profileOpener != null){
            adapter.profileOpener.openUserProfile(comment.userid);
        }
    }

}
