/*
 * Host contract for comment fragments: open login, or receive the posted comment.
 */
package com.velmeto.android.publishfragment;

public interface OnCommentActionListener {

    void requireLogin();
    void onCommentSubmitted(String content, String toUserName);
}
