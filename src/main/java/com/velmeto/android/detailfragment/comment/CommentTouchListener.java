/*
 * Stores a touched comment's data on the adapter so later copy or reply actions can use it.
 */
package com.velmeto.android.detailfragment.comment;

import android.view.MotionEvent;
import android.view.View;

import com.velmeto.android.models.DressingCommentModel;

/**
 * Records the comment whose text was touched (its text and author) in the adapter. The touch is not
 * consumed, so the row still gets its click or long press.
 */
class CommentTouchListener implements View.OnTouchListener {
    final CommentAdapter adapter;
    final int position;

    CommentTouchListener(CommentAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        // Checks the position against the current count, since the list may have shrunk after this
        // listener was made for its row.
        if (position < adapter.getCount()) {
            DressingCommentModel comment = adapter.getComment(position);
            adapter.copyText = comment.content;
            // The copy text and the reply text are the same content, and replyToName is the
            // author's username.
            adapter.replyText = comment.content;
            adapter.replyToName = comment.username;
        }
        return false;
    }
}
