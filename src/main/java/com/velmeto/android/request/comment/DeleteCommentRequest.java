/*
 * Deletes a comment by POSTing a JSON body built from a token and a comment id, then parses the
 * decoded reply into a PostResultModel. create fills the query model, the constructor validates
 * it, and fetchResult runs send, which does the network work.
 */
package com.velmeto.android.request.comment;

import com.google.gson.Gson;
import com.velmeto.android.data.network.ApiRequest;
import com.velmeto.android.models.DressingCommentDeleteQueryModel;
import com.velmeto.android.models.PostResultModel;
import com.velmeto.android.request.transport.HttpClientWrapper;
import com.velmeto.android.request.transport.RequestValidator;

import java.lang.reflect.Type;

public class DeleteCommentRequest extends ApiRequest<PostResultModel> {

    /**
     * 删除评论实体
     */
    private DressingCommentDeleteQueryModel queryModel;

    private DeleteCommentRequest(String httpLink, DressingCommentDeleteQueryModel queryModel) {
        super(httpLink);
        // Rejects a null model, token or commentid with IllegalArgumentException, so a null
        // argument to create fails at construction.
        RequestValidator.getInstance().validate(queryModel, "queryModel");
        this.queryModel = queryModel;
    }

    @Override
    protected String getPath() {
        return "v1/api/comment/delete";
    }

    public static DeleteCommentRequest create(String httpLink, String token, String commentid) {
        return new DeleteCommentRequest(
                httpLink,
                new DressingCommentDeleteQueryModel().setToken(token).setCommentid(commentid));
    }

    @Override
    protected Type getResultType() {
        return PostResultModel.class;
    }

    @Override
    protected PostResultModel fetchResult() {
        return send();
    }

    protected PostResultModel send() {
        try {
            // The model is sent as UTF-8 JSON, and a new Gson is created for each call.
            byte[] bytes = new Gson().toJson(queryModel).getBytes("UTF8");
            byte[] received = HttpClientWrapper.getInstance().post(buildUrl(), bytes, timeout);
            String result = decoder.decode(received, charset);
            return parser.deserialize(result);
        } catch (Throwable throwable) {
            // Any failure, checked or not, leaves as the original throwable; sneakyThrow's return
            // type only lets the compiler see that this branch ends.
            throw sneakyThrow(throwable);
        }
    }

    // 抛出受检异常而不声明
    private static <E extends Throwable> RuntimeException sneakyThrow(Throwable throwable) throws E {
        throw (E) throwable;
    }

}
