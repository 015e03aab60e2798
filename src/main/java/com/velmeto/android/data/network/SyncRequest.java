/*
 * Fetches the global status for a token. It GETs the base URL for v1/api/sync with the token
 * appended as a final path segment, decodes the body with the inherited decoder and charset, and
 * parses it into a GlobalStatusModel. The repositories' getIndex methods read their head positions
 * from a model of this type.
 */
package com.velmeto.android.data.network;

import android.util.Log;

import com.velmeto.android.request.transport.HttpClientWrapper;
import com.velmeto.android.request.transport.RequestValidator;
import com.velmeto.android.models.GlobalStatusModel;

import java.lang.reflect.Type;

public class SyncRequest extends ApiRequest {

    private String token;

    private SyncRequest(String host, String token) {
        super(host);

        RequestValidator.getInstance().requireNonNull(token, "token");

        this.token = token;
    }

    public static SyncRequest create(String host, String token) {
        return new SyncRequest(host, token);
    }

    @Override
    protected String getPath() {
        return "v1/api/sync";
    }

    @Override
    protected Type getResultType() {
        return GlobalStatusModel.class;
    }

    @Override
    protected Object fetchResult() {
        return doRequestChecked();
    }

    public GlobalStatusModel doRequest() {

        // For token t, the URL is buildUrl() followed by /t; the token is the only value appended.
        String url = String.format("%s/%s", this.buildUrl(), this.token);

        HttpClientWrapper client = HttpClientWrapper.getInstance();

        byte[] raw = client.get(url, this.timeout);

        // The token is left out of the logged URL.
        Log.d("url", this.buildUrl());

        String str = this.decoder.decode(raw, this.charset);

        Log.d("debug", "docdeStr : " + str);


        // The cast is needed because the raw parent type erases the parser's result type.
        GlobalStatusModel result = (GlobalStatusModel) this.parser.deserialize(str);

        return result;
    }

    protected GlobalStatusModel doRequestChecked() {
        return doRequest();
    }
}
