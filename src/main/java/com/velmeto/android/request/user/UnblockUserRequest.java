/*
 * Unblocks a user by POSTing a RemoveShieldPersonQueryModel, built from a token and the user id,
 * as UTF-8 JSON, then parses the decoded reply into a PostResultModel. create builds the model,
 * the constructor validates it, and fetchResult reaches send through call.
 */
package com.velmeto.android.request.user;

import com.google.gson.Gson;
import com.velmeto.android.data.network.ApiRequest;
import com.velmeto.android.models.PostResultModel;
import com.velmeto.android.models.RemoveShieldPersonQueryModel;
import com.velmeto.android.request.transport.HttpClientWrapper;
import com.velmeto.android.request.transport.RequestValidator;

import java.lang.reflect.Type;

public class UnblockUserRequest extends ApiRequest<PostResultModel> {

    /**
     * 解封人权实体
     */
    private RemoveShieldPersonQueryModel queryModel;

    private UnblockUserRequest(String httpLink, RemoveShieldPersonQueryModel queryModel) {
        super(httpLink);
        // A null model, token or unblockuserid fails here with IllegalArgumentException, before
        // any request is sent.
        RequestValidator.getInstance().validate(queryModel, "queryModel");
        this.queryModel = queryModel;
    }

    @Override
    protected String getPath() {
        return "v1/api/user/unblock";
    }

    public static UnblockUserRequest create(String httpLink, String token, String unblockUserId) {
        return new UnblockUserRequest(httpLink, new RemoveShieldPersonQueryModel(token, unblockUserId));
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
            // Each call serializes with a new Gson and does not change the model, so send can be
            // run again.
            byte[] bytes = new Gson().toJson(queryModel).getBytes("UTF8");
            byte[] receivedBytes = HttpClientWrapper.getInstance().post(buildUrl(), bytes, this.timeout);
            String result = decoder.decode(receivedBytes, charset);
            return parser.deserialize(result);
        } catch (Throwable throwable) {
            // Checked exceptions from encoding, the HTTP wrapper or parsing leave unwrapped, even
            // though send declares none.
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
