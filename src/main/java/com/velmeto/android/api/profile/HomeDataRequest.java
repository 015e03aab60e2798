/*
 * Loads a user's home data with a GET request. fetchResult calls loadResult, which calls the
 * public load. Most requests here parse through the inherited parser, but this load hands the
 * decoded reply text straight to the UserMainInfoModel constructor.
 */
package com.velmeto.android.api.profile;

import com.velmeto.android.data.network.ApiRequest;
import com.velmeto.android.request.transport.HttpClientWrapper;
import com.velmeto.android.models.UserMainInfoModel;

import java.lang.reflect.Type;

public class HomeDataRequest extends ApiRequest<UserMainInfoModel> {

    private String userId;

    private HomeDataRequest(final String domain, final String userId) {

        super(domain);

        this.userId = userId;
    }

    public static HomeDataRequest create(final String domain, final String userId) {

        return new HomeDataRequest(domain, userId);

    }

    @Override
    protected String getPath() {

        return "v1/api/user/homedata";
    }

    @Override
    protected Type getResultType() {

        return UserMainInfoModel.class;
    }

    @Override
    protected UserMainInfoModel fetchResult() {

        return this.loadResult();
    }

    public UserMainInfoModel load() {

        // With userId "u1", the URL is buildUrl()'s result plus "/u1". userId is not validated, so
        // a null becomes the text "null".
        final String url = String.format("%s/%s", this.buildUrl(), this.userId);
        final byte[] input = HttpClientWrapper.getInstance().get(url, this.timeout);
        final String output = this.decoder.decode(input, this.charset);

        return new UserMainInfoModel(output);
    }

    protected UserMainInfoModel loadResult() {

        return this.load();
    }

}
