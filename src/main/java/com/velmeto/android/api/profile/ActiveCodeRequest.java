/*
 * Looks up invitation codes for one active code with a GET request. fetchResult runs loadResult,
 * which calls the public load. load appends the code to buildUrl()'s result, decodes the reply
 * bytes with the inherited decoder and charset, and deserializes the text into an
 * InvitationCodeListModel.
 */
package com.velmeto.android.api.profile;

import com.velmeto.android.data.network.ApiRequest;
import com.velmeto.android.request.transport.HttpClientWrapper;
import com.velmeto.android.models.InvitationCodeListModel;

import java.lang.reflect.Type;

public class ActiveCodeRequest extends ApiRequest<InvitationCodeListModel> {

    private String activeCode;

    private ActiveCodeRequest(final String domain, final String activeCode) {

        super(domain);

        this.activeCode = activeCode;
    }

    public static ActiveCodeRequest create(final String domain, final String activeCode) {

        return new ActiveCodeRequest(domain, activeCode);
    }

    @Override
    protected String getPath() {

        return "v1/api/user/activecode";
    }

    @Override
    protected Type getResultType() {

        return InvitationCodeListModel.class;
    }

    @Override
    protected InvitationCodeListModel fetchResult() {

        return this.loadResult();
    }

    public InvitationCodeListModel load() {

        // With activeCode "abc", the request goes to buildUrl()'s result plus "/abc". The code is
        // not validated, so String.format writes a null as the text "null".
        final String url = String.format("%s/%s", this.buildUrl(), this.activeCode);
        final byte[] input = HttpClientWrapper.getInstance().get(url, this.timeout);
        final String output = this.decoder.decode(input, this.charset);

        return this.parser.deserialize(output);
    }

    protected InvitationCodeListModel loadResult() {

        return this.load();
    }

}
