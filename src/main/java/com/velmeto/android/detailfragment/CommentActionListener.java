/*
 * Callbacks a detail fragment raises when the user replies to a comment or reports a user on an
 * item.
 */
package com.velmeto.android.detailfragment;

import com.velmeto.android.base.callback.OnActionListener;

public interface CommentActionListener extends OnActionListener {
	public void replyComment(String itemId, String commentId, String targetUser, String targetUid);
	public void reportComment(String itemId, String targetUid);
	
}
