/*
 * Subclasses Gson's TypeToken with a fixed argument so that the runtime Type of
 * ArrayList<DressingCommentModel> can be read; it also keeps the request that created it.
 */
package com.velmeto.android.request.comment;

import com.google.gson.reflect.TypeToken;
import com.velmeto.android.models.DressingCommentModel;

import java.util.ArrayList;

class CommentListTypeToken extends TypeToken<ArrayList<DressingCommentModel>> {

    final CommentListRequest owner;

    CommentListTypeToken(CommentListRequest commentListRequest) {
        super();
        this.owner = commentListRequest;
    }
}
