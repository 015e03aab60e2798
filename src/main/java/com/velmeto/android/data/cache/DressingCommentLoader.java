/*
 * Page source for feed comments: the paginator gets each comment's identity from tokenOf, which
 * returns its id, and one page of a feed from fetchPage, which sends a CommentListRequest with the
 * session host, feed id and page number. Unlike the favourite loaders, no session token is sent.
 */
package com.velmeto.android.data.cache;

import com.velmeto.android.storage.paging.PageSource;
import com.velmeto.android.request.comment.CommentListRequest;
import com.velmeto.android.models.DressingCommentModel;

import java.util.ArrayList;

class DressingCommentLoader implements PageSource<DressingCommentModel, String, String> {
    final DressingCommentCache owner;
    DressingCommentLoader(DressingCommentCache owner) {this.owner = owner;}

    @Override
    public String tokenOf(DressingCommentModel item) {
        return item.getId();
    }

    @Override
    public ArrayList<DressingCommentModel> fetchPage(String feedId, int page) {
        CommentListRequest request =
                CommentListRequest.create(
                        AppSession.getInstance().getHost(),
                        feedId,
                        page);
        return request.getResult();
    }
}
