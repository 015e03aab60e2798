/*
 * Blocks a user by POSTing a ShieldPersonQueryModel, built from a token and the user id, as UTF-8
 * JSON. Unlike the comment and unblock requests, send passes the decoded reply string to the
 * PostBlockResultModel constructor instead of the inherited parser. fetchResult reaches send
 * through call.
 */
package com.velmeto.android.request.user;

import com.google.gson.Gson;
import com.velmeto.android.data.network.ApiRequest;
import com.velmeto.android.models.PostBlockResultModel;
import com.velmeto.android.models.ShieldPersonQueryModel;
import com.velmeto.android.request.transport.HttpClientWrapper;
import com.velmeto.android.request.transport.RequestValidator;

import java.lang.reflect.Type;

public class BlockUserRequest extends ApiRequest<PostBlockResultModel> {

    private ShieldPersonQueryModel queryModel;

    private BlockUserRequest(String httpLink, ShieldPersonQueryModel queryModel) {
        super(httpLink);
        // Throws IllegalArgumentException if the model, its token or its userid is null.
        RequestValidator.getInstance().validate(queryModel, "queryModel");
        this.queryModel = queryModel;
    }

    @Override
    protected String getPath() {
        return "v1/api/user/block";
    }

    public static BlockUserRequest create(String httpLink, String token, String blockUserId) {
        return new BlockUserRequest(httpLink, new ShieldPersonQueryModel(token, blockUserId));
    }

    @Override
    protected Type getResultType() {
        return PostBlockResultModel.class;
    }

    @Override
    protected PostBlockResultModel fetchResult() {
        return call();
    }

    public PostBlockResultModel send() {
        try {
            byte[] bytes = new Gson().toJson(queryModel).getBytes("UTF8");
            byte[] receivedBytes = HttpClientWrapper.getInstance().post(buildUrl(), bytes, this.timeout);
            String result = decoder.decode(receivedBytes, charset);
            // getResultType still reports PostBlockResultModel.class, but this path does not go
            // through the parser.
            return new PostBlockResultModel(result);
        } catch (Throwable throwable) {
            // Failures, including checked ones, reach the caller unchanged.
            throw sneakyThrow(throwable);
        }
    }

    protected PostBlockResultModel call() {
        return send();
    }

    // 抛出受检异常而不声明
    private static <E extends Throwable> RuntimeException sneakyThrow(Throwable throwable) throws E {
        throw (E) throwable;
    }

}
