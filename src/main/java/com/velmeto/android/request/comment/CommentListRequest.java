/*
 * Requests one page of comments for a feed with an HTTP GET and returns them as a list.
 * fetchResult calls call, which calls fetch, so the real work is in fetch. It puts the feed id and
 * page number into the URL path, decodes the reply with the inherited decoder and charset, then
 * parses it into ArrayList<DressingCommentModel>.
 */
package com.velmeto.android.request.comment;

import android.util.Log;

import com.velmeto.android.data.network.ApiRequest;
import com.velmeto.android.models.DressingCommentModel;
import com.velmeto.android.request.transport.HttpClientWrapper;
import com.velmeto.android.request.transport.RequestValidator;

import java.lang.reflect.Type;
import java.util.ArrayList;

public class CommentListRequest extends ApiRequest<ArrayList<DressingCommentModel>> {

    /**
     * 动态id
     */
    private String feedId;

    /**
     * 分页
     */
    private int pageNum;

    private CommentListRequest(String httpLink, String feedId, int pageNum) {
        super(httpLink);
        // A null feedId or a negative pageNum fails here with IllegalArgumentException, before any
        // network use; page 0 passes.
        RequestValidator.getInstance().requireNonNull(feedId, "feedId");
        RequestValidator.getInstance().requireNonNegative(pageNum, "pageNum");
        this.feedId = feedId;
        this.pageNum = pageNum;
    }

    @Override
    protected String getPath() {
        return "v1/api/comment";
    }

    public static CommentListRequest create(String httpLink, String feedId, int pageNum) {
        return new CommentListRequest(httpLink, feedId, pageNum);
    }

    @Override
    protected Type getResultType() {
        // A Class literal cannot carry the element type, so the TypeToken subclass supplies the
        // full generic type.
        return new CommentListTypeToken(this).getType();
    }

    @Override
    protected ArrayList<DressingCommentModel> fetchResult() {
        return call();
    }

    public ArrayList<DressingCommentModel> fetch() {
        // With feedId "42" and pageNum 3, the path appended is "/feedid/42/page/3"; feedId is
        // inserted as given.
        byte[] receivedBytes = HttpClientWrapper.getInstance().get(String.format("%s/feedid/%s/page/%d", buildUrl(), this.feedId, this.pageNum), this.timeout);
        String result = decoder.decode(receivedBytes, charset);
        Log.d("DressingCommentsRequest", "serializedResult = " + result);
        return parser.deserialize(result);
    }

    protected ArrayList<DressingCommentModel> call() {
        return fetch();
    }

}
