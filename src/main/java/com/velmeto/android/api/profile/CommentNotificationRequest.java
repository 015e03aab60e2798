/*
 * Fetches one page of comment notifications for a token with a GET request. fetchResult calls load
 * directly. load puts the token and the page after buildUrl()'s result, decodes the bytes and
 * deserializes them into a MessageCommentResultModel. The result type comes from
 * CommentNotificationTypeToken.
 */
package com.velmeto.android.api.profile;

import com.velmeto.android.data.network.ApiRequest;
import com.velmeto.android.request.transport.HttpClientWrapper;
import com.velmeto.android.request.transport.RequestValidator;
import com.velmeto.android.models.MessageCommentResultModel;

import java.lang.reflect.Type;

public class CommentNotificationRequest extends ApiRequest<MessageCommentResultModel> {

    private String token;
    private int page;

    private CommentNotificationRequest(final String domain, final String token, final int page) {

        super(domain);

        RequestValidator.getInstance().requireNonNull(token, "token");
        RequestValidator.getInstance().requireNonNegative(page, "page");

        this.token = token;
        this.page = page;
    }

    public static CommentNotificationRequest create(final String domain, final String token, final int page) {

        return new CommentNotificationRequest(domain, token, page);
    }

    @Override
    protected String getPath() {

        return "v1/api/user/notification/comment";
    }

    @Override
    protected Type getResultType() {

        // A new token is built on each call. Its getType is just MessageCommentResultModel,
        // because the type argument is not generic.
        return new CommentNotificationTypeToken(this).getType();
    }

    @Override
    protected MessageCommentResultModel fetchResult() {

        return this.load();
    }

    protected MessageCommentResultModel load() {

        // With token "t" and page 2, the tail is "/t/2", because %d writes the page in decimal.
        final String url = String.format("%s/%s/%d", this.buildUrl(), this.token, this.page);
        final byte[] input = HttpClientWrapper.getInstance().get(url, this.timeout);
        final String output = this.decoder.decode(input, this.charset);

        return this.parser.deserialize(output);
    }

}
