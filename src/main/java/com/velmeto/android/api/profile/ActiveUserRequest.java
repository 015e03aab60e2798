/*
 * Activates a user by sending a GET with the code and the token as path segments, and parses the
 * reply into a UserLoginResponseModel. fetchResult goes through loadResult to load, which is also
 * public. If parsing throws an IOException, load builds a fallback model from the same text
 * instead of failing.
 */
package com.velmeto.android.api.profile;

import com.google.gson.Gson;
import com.velmeto.android.data.network.ApiRequest;
import com.velmeto.android.request.transport.HttpClientWrapper;
import com.velmeto.android.request.transport.RequestValidator;
import com.velmeto.android.models.PostDataResultModel;
import com.velmeto.android.models.UserLoginResponseModel;

import java.io.IOException;
import java.lang.reflect.Type;

public class ActiveUserRequest extends ApiRequest<UserLoginResponseModel> {

    private String code;
    private String token;

    private ActiveUserRequest(final String domain, final String code, final String token) {

        super(domain);

        // Both values go through the validator before either field is set.
        RequestValidator.getInstance().requireNonNull(code, "code");
        RequestValidator.getInstance().requireNonNull(token, "token");

        this.code = code;
        this.token = token;
    }

    public static ActiveUserRequest create(final String domain, final String code, final String token) {

        return new ActiveUserRequest(domain, code, token);
    }

    @Override
    protected String getPath() {

        return "v1/api/user/activeuser";
    }

    @Override
    protected Type getResultType() {

        return UserLoginResponseModel.class;
    }

    @Override
    protected UserLoginResponseModel fetchResult() {

        return this.loadResult();
    }

    public UserLoginResponseModel load() {

        // Code "c1" and token "t9" give buildUrl()'s result followed by "/c1/t9".
        final String url = String.format("%s/%s/%s", this.buildUrl(), this.code, this.token);
        final byte[] input = HttpClientWrapper.getInstance().get(url, this.timeout);
        final String output = this.decoder.decode(input, this.charset);
        // Only one of the branches below fills this: either with the parsed model, or with the
        // fallback built in the catch.
        UserLoginResponseModel resultModel = null;

        try {

            // parse does not declare IOException; this lets the handler below compile
            if (false) {
                throw (IOException) null;
            }
            resultModel = this.parser.deserialize(output);
        } catch (final IOException e) {

            // Fallback when parse throws IOException: the text is read as a PostDataResultModel, its
            // data becomes msg, and status is forced to 1.
            PostDataResultModel baseModel = new Gson().fromJson(output, PostDataResultModel.class);
            resultModel = new UserLoginResponseModel();
            resultModel.setStatus(1);
            resultModel.setMsg(baseModel.data);

            // The trace is printed and the exception is not rethrown, so the caller receives the
            // fallback model with status 1 rather than an error.
            e.printStackTrace();
        }

        return resultModel;
    }

    protected UserLoginResponseModel loadResult() {

        return this.load();
    }

}
