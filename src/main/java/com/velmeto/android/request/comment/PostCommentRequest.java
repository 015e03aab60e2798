/*
 * Posts a comment or a reply on a feed. The query model is serialized to UTF-8 JSON and POSTed to
 * buildUrl(), and the decoded reply is parsed into a PostResultModel. fetchResult goes through
 * call to send, and send is public, so a caller can also run the request directly.
 */
package com.velmeto.android.request.comment;

import com.google.gson.Gson;
import com.velmeto.android.data.network.ApiRequest;
import com.velmeto.android.models.DressingCommentPostQueryModel;
import com.velmeto.android.models.PostResultModel;
import com.velmeto.android.request.transport.HttpClientWrapper;
import com.velmeto.android.request.transport.RequestValidator;

import java.lang.reflect.Type;

public class PostCommentRequest extends ApiRequest<PostResultModel> {

    private DressingCommentPostQueryModel queryModel;

    private PostCommentRequest(String httpLink, DressingCommentPostQueryModel queryModel) {
        super(httpLink);
        // Only feedId, token and content must be non-null; the reply fields are not checked.
        RequestValidator.getInstance().validate(queryModel, "queryModel");
        this.queryModel = queryModel;
    }

    @Override
    protected String getPath() {
        return "v1/api/comment";
    }

    public static PostCommentRequest create(String httpLink, String token, String feedId, String content) {
        // For a plain comment, the four reply fields are passed as empty strings rather than null.
        return create(httpLink, token, feedId, content, "", "", "", "");
    }

    public static PostCommentRequest create(String httpLink, String token, String feedId, String content, String referenceId, String comment, String toname, String touserid) {
        return new PostCommentRequest(
                httpLink,
                new DressingCommentPostQueryModel().setToken(token).setFeedId(feedId).setContent(content)
                        .setReferenceId(referenceId).setComment(comment).setToname(toname).setTouserid(touserid));
    }

    @Override
    protected Type getResultType() {
        return PostResultModel.class;
    }

    @Override
    protected PostResultModel fetchResult() {
        return call();
    }

    public PostResultModel send() {
        try {
            byte[] bytes = new Gson().toJson(queryModel).getBytes("UTF8");
            byte[] receivedBytes = HttpClientWrapper.getInstance().post(buildUrl(), bytes, this.timeout);
            String result = decoder.decode(receivedBytes, charset);
            return parser.deserialize(result);
        } catch (Throwable throwable) {
            // Checked exceptions, such as UnsupportedEncodingException or an IOException from the
            // wrapper, reach the caller unwrapped, even though send declares none.
            throw sneakyThrow(throwable);
        }
    }

    protected PostResultModel call() {
        return send();
    }

    // 抛出受检异常而不声明
    private static <E extends Throwable> RuntimeException sneakyThrow(Throwable throwable) throws E {
        throw (E) throwable;
    }

}
