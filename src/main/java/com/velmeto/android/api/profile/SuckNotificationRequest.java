/*
 * Fetches one page of notifications from the user/notification/suck path for a token and
 * deserializes them into a MessageSuckResultModel. fetchResult calls load directly. load appends
 * the token and the page to buildUrl()'s result, then decodes the reply with the inherited decoder
 * and charset.
 */
package com.velmeto.android.api.profile;

import com.velmeto.android.data.network.ApiRequest;
import com.velmeto.android.request.transport.HttpClientWrapper;
import com.velmeto.android.request.transport.RequestValidator;
import com.velmeto.android.models.MessageSuckResultModel;

import java.lang.reflect.Type;

public class SuckNotificationRequest extends ApiRequest<MessageSuckResultModel> {

    private String token;
    private int page;

    private SuckNotificationRequest(final String domain, final String token, final int page) {

        super(domain);

        // The token and the page are validated before either field is set.
        RequestValidator.getInstance().requireNonNull(token, "token");
        RequestValidator.getInstance().requireNonNegative(page, "page");

        this.token = token;
        this.page = page;
    }

    public static SuckNotificationRequest create(final String domain, final String token, final int page) {

        return new SuckNotificationRequest(domain, token, page);
    }

    @Override
    protected String getPath() {

        return "v1/api/user/notification/suck";
    }

    @Override
    protected Type getResultType() {

        // A fresh token is built per call. Its getType is MessageSuckResultModel itself.
        return new SuckNotificationTypeToken(this).getType();
    }

    @Override
    protected MessageSuckResultModel fetchResult() {

        return this.load();
    }

    protected MessageSuckResultModel load() {

        // Token "t" and page 5 give buildUrl()'s result plus "/t/5".
        final String url = String.format("%s/%s/%d", this.buildUrl(), this.token, this.page);
        final byte[] input = HttpClientWrapper.getInstance().get(url, this.timeout);
        final String output = this.decoder.decode(input, this.charset);

        return this.parser.deserialize(output);
    }

}
