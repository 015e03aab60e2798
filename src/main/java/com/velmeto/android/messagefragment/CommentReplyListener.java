/*
 * Lets a host open a reply to a given comment's author.
 */
package com.velmeto.android.messagefragment;

public interface CommentReplyListener {
	public void openCommentReply(String feedId, String refId, String toUserName, String toUserId);
}
