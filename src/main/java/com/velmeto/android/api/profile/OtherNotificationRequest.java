/*
 * Fetches one page of other notifications for a token with a GET request and deserializes the
 * reply into a MessageOtherResultModel. fetchResult calls load directly. load appends the token
 * and the page after buildUrl()'s result and decodes the bytes with the inherited decoder and
 * charset before parsing.
 */
package com.velmeto.android.api.profile;

import com.velmeto.android.data.network.ApiRequest;
import com.velmeto.android.request.transport.HttpClientWrapper;
import com.velmeto.android.request.transport.RequestValidator;
import com.velmeto.android.models.MessageOtherResultModel;

import java.lang.reflect.Type;

public class OtherNotificationRequest extends ApiRequest<MessageOtherResultModel> {

    private String token;
    private int page;

    private OtherNotificationRequest(final String domain, final String token, final int page) {

        super(domain);

        RequestValidator.getInstance().requireNonNull(token, "token");
        RequestValidator.getInstance().requireNonNegative(page, "page");

        this.token = token;
        this.page = page;
    }

    public static OtherNotificationRequest create(final String domain, final String token, final int page) {

        return new OtherNotificationRequest(domain, token, page);
    }

    @Override
    protected String getPath() {

        return "v1/api/user/notification/others";
    }

    @Override
    protected Type getResultType() {

        // A new token is built on each call. Its getType equals MessageOtherResultModel, because
        // the type argument is a plain class.
        return new OtherNotificationTypeToken(this).getType();
    }

    @Override
    protected MessageOtherResultModel fetchResult() {

        return this.load();
    }

    protected MessageOtherResultModel load() {

        // Token "t" and page 0 give buildUrl()'s result plus "/t/0".
        final String url = String.format("%s/%s/%d", this.buildUrl(), this.token, this.page);
        final byte[] input = HttpClientWrapper.getInstance().get(url, this.timeout);
        final String output = this.decoder.decode(input, this.charset);

        return this.parser.deserialize(output);
    }

}
