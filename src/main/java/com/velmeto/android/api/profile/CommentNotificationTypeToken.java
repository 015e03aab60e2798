/*
 * Subclasses Gson's TypeToken so that getType reports MessageCommentResultModel, and keeps the
 * request that created it in owner.
 */
package com.velmeto.android.api.profile;

import com.google.gson.reflect.TypeToken;
import com.velmeto.android.models.MessageCommentResultModel;

class CommentNotificationTypeToken extends TypeToken<MessageCommentResultModel> {

    final CommentNotificationRequest owner;

    CommentNotificationTypeToken(final CommentNotificationRequest owner) {

        this.owner = owner;
    }

}
