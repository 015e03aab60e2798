/*
 * Loads a user's remind list with a GET request and deserializes the reply into a
 * UserRemindsModel. fetchResult calls loadResult, which calls the public load. load appends the
 * user id to buildUrl()'s result and decodes the reply with the inherited decoder and charset.
 */
package com.velmeto.android.api.profile;

import com.velmeto.android.data.network.ApiRequest;
import com.velmeto.android.request.transport.HttpClientWrapper;
import com.velmeto.android.models.UserRemindsModel;

import java.lang.reflect.Type;

public class RemindListRequest extends ApiRequest<UserRemindsModel> {

    private String userId;

    private RemindListRequest(final String domain, final String userId) {

        super(domain);

        this.userId = userId;
    }

    public static RemindListRequest create(final String domain, final String userId) {

        return new RemindListRequest(domain, userId);

    }

    @Override
    protected String getPath() {

        return "v1/api/remind/list";
    }

    @Override
    protected Type getResultType() {

        return UserRemindsModel.class;
    }

    @Override
    protected UserRemindsModel fetchResult() {
        return this.loadResult();
    }

    public UserRemindsModel load() {

        // With userId "u1", the URL ends in "/u1". userId is not validated, so a null is written
        // as "null".
        final String url = String.format("%s/%s", this.buildUrl(), this.userId);
        final byte[] input = HttpClientWrapper.getInstance().get(url, this.timeout);
        final String output = this.decoder.decode(input, this.charset);

        return this.parser.deserialize(output);
    }

    protected UserRemindsModel loadResult() {

        return this.load();
    }

}
