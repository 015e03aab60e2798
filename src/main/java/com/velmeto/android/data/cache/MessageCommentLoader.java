/*
 * Supplies pages of comment notifications to the Paginator that MessageCommentCache builds with a
 * page size of 20. Each item is keyed by its id, and each page comes from one blocking
 * CommentNotificationRequest made with the session host and token.
 */
package com.velmeto.android.data.cache;

import com.velmeto.android.api.profile.CommentNotificationRequest;
import com.velmeto.android.storage.paging.PageSource;
import com.velmeto.android.models.MessageCommentModel;

import java.util.ArrayList;

class MessageCommentLoader implements PageSource<MessageCommentModel, String, Object>{
    final MessageCommentCache owner;

    MessageCommentLoader(MessageCommentCache owner){
        this.owner = owner;
    }

    @Override
    public String tokenOf(MessageCommentModel item) {
        return item.getId();
    }

    @Override
    public ArrayList<MessageCommentModel> fetchPage(Object syncContext, int pageIndex) {
        // syncContext is ignored; only the page index goes into the request.
        CommentNotificationRequest request = CommentNotificationRequest.create(AppSession.getInstance().getHost(),
                AppSession.getInstance().getToken(), pageIndex);

        return request.getResult().notifications;
    }
}
