/*
 * Posts a QQ user creation query as JSON and parses the reply into a UserLoginResponseModel.
 * fetchResult calls loadResult, which calls the public send. send serializes queryModel with Gson,
 * encodes it as UTF-8 and posts it to buildUrl() with no extra path segments. It then decodes the
 * reply and deserializes it. Any failure leaves send unwrapped through rethrowUnchecked.
 */
package com.velmeto.android.api.profile;

import com.google.gson.Gson;
import com.velmeto.android.data.network.ApiRequest;
import com.velmeto.android.request.transport.HttpClientWrapper;
import com.velmeto.android.request.transport.RequestValidator;
import com.velmeto.android.models.QQUserCreationQueryModel;
import com.velmeto.android.models.UserLoginResponseModel;

import java.lang.reflect.Type;

public class InitQQUserRequest extends ApiRequest<UserLoginResponseModel> {

    private QQUserCreationQueryModel queryModel;

    public InitQQUserRequest(final String domain, final QQUserCreationQueryModel queryModel) {

        super(domain);

        RequestValidator.getInstance().requireNonNull(queryModel, "queryModel");
        this.queryModel = queryModel;
    }

    public static InitQQUserRequest create(final String domain, final QQUserCreationQueryModel queryModel) {

        return new InitQQUserRequest(domain, queryModel);
    }

    @Override
    protected String getPath() {

        return "v1/api/user/initQQUser";
    }

    @Override
    protected Type getResultType() {

        return UserLoginResponseModel.class;
    }

    @Override
    protected UserLoginResponseModel fetchResult() {

        return this.loadResult();
    }

    public UserLoginResponseModel send() {

        try {

            final Gson gson = new Gson();
            String json = gson.toJson(this.queryModel);
            // getBytes(String) declares the checked UnsupportedEncodingException, although "UTF8"
            // is a name Java always supports. The catch below lets send compile without a throws
            // clause.
            final byte[] postData = json.getBytes("UTF8");

            final String url = this.buildUrl();

            final byte[] input = HttpClientWrapper.getInstance().post(url, postData, this.timeout);
            final String output = this.decoder.decode(input, this.charset);

            return this.parser.deserialize(output);

        } catch (final Throwable ex) {

            // T is inferred as RuntimeException here, so the compiler accepts the rethrow. The
            // throw keyword only marks the branch as ending, because rethrowUnchecked itself
            // always throws.
            throw rethrowUnchecked(ex);
        }
    }

    protected UserLoginResponseModel loadResult() {

        return this.send();
    }

    // Rethrows any throwable, checked ones included, without wrapping it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrowUnchecked(final Throwable thrown) throws T {

        throw (T) thrown;
    }

}
