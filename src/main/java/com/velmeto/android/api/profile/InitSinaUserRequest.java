/*
 * Posts a Sina user creation query as JSON and parses the reply into a UserLoginResponseModel.
 * create fills a SinaUserCreationQueryModel from the access token, uid, device type and device id,
 * and the constructor stores it. fetchResult calls loadResult, which calls send. send serializes
 * the model with Gson, encodes it as UTF-8, posts it to buildUrl() and deserializes the decoded
 * reply.
 */
package com.velmeto.android.api.profile;

import com.google.gson.Gson;
import com.velmeto.android.data.network.ApiRequest;
import com.velmeto.android.request.transport.HttpClientWrapper;
import com.velmeto.android.request.transport.RequestValidator;
import com.velmeto.android.models.SinaUserCreationQueryModel;
import com.velmeto.android.models.UserLoginResponseModel;

import java.lang.reflect.Type;

public class InitSinaUserRequest extends ApiRequest<UserLoginResponseModel> {

    private SinaUserCreationQueryModel queryModel;

    /**
     * Because the constructor is protected, subclasses and this package can call it directly with
     * their own query model, which is validated before it is stored.
     */
    protected InitSinaUserRequest(final String domain, final SinaUserCreationQueryModel queryModel) {

        super(domain);

        RequestValidator.getInstance().requireNonNull(queryModel, "queryModel");

        this.queryModel = queryModel;
    }

    public static InitSinaUserRequest create(final String domain, final String access_token, final String uid, final String devicetype, final String deviceid) {

        // The four values are set without checks, and only the model itself is validated. Gson by
        // default leaves null fields out of the JSON it writes.
        final SinaUserCreationQueryModel queryModel = new SinaUserCreationQueryModel();
        queryModel.setAccess_token(access_token);
        queryModel.setUid(uid);
        queryModel.setDevicetype(devicetype);
        queryModel.setDeviceid(deviceid);

        return new InitSinaUserRequest(domain, queryModel);
    }

    @Override
    protected String getPath() {

        return "v1/api/user/initUser";
    }

    @Override
    protected Type getResultType() {

        return UserLoginResponseModel.class;
    }

    @Override
    protected UserLoginResponseModel fetchResult() {

        return this.loadResult();
    }

    protected UserLoginResponseModel loadResult() {

        return this.send();
    }

    public UserLoginResponseModel send() {

        try {

            final Gson gson = new Gson();
            String json = gson.toJson(this.queryModel);
            final byte[] postData = json.getBytes("UTF8");

            final String url = this.buildUrl();

            final byte[] input = HttpClientWrapper.getInstance().post(url, postData, this.timeout);
            final String output = this.decoder.decode(input, this.charset);

            return this.parser.deserialize(output);

        } catch (final Throwable ex) {

            // Passes the original throwable, checked or not, to the caller. T is inferred as
            // RuntimeException, so send needs no throws clause.
            throw rethrowUnchecked(ex);
        }
    }

    // Rethrows any throwable, checked ones included, without wrapping it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrowUnchecked(final Throwable thrown) throws T {

        throw (T) thrown;
    }

}
