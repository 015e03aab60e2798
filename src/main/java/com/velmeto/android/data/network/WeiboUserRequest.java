/*
 * Looks up a user record. The source, access token and uid are appended as query parameters to a
 * URL built without a port, and the GET response is decoded and parsed into a WeiboUserModel.
 * Unlike the other requests, fetchResult calls fetchUser directly with no checked wrapper.
 */
package com.velmeto.android.data.network;

import com.velmeto.android.request.transport.HttpClientWrapper;
import com.velmeto.android.request.transport.RequestValidator;
import com.velmeto.android.models.WeiboUserModel;

import java.lang.reflect.Type;

public class WeiboUserRequest extends ApiRequest {

    private String source;
    private String accessToken;
    private String uid;

    private WeiboUserRequest(String host, String source, String accessToken, String uid) {
        super(host);

        RequestValidator.getInstance().requireNonNull(source, "source");
        // The label access_token matches the query parameter name that fetchUser sends.
        RequestValidator.getInstance().requireNonNull(accessToken, "access_token");
        RequestValidator.getInstance().requireNonNull(uid, "uid");

        this.source = source;
        this.accessToken = accessToken;
        this.uid = uid;

        // Assigned after super(), so it replaces whatever getScheme returned during construction.
        // With the base getScheme, both values are https.
        this.scheme = "https";
    }

    public static WeiboUserRequest create(String host, String source, String accessToken, String uid) {
        return new WeiboUserRequest(host, source, accessToken, uid);
    }

    @Override
    protected String getPath() {
        return "2/users/show.json";
    }

    @Override
    protected Type getResultType() {
        return WeiboUserModel.class;
    }

    @Override
    protected String buildUrl() {
        return String.format("%s://%s/%s", this.scheme, this.host, this.path);
    }

    @Override
    protected Object fetchResult() {
        return fetchUser();
    }

    protected WeiboUserModel fetchUser() {

        // The three values are inserted into the query string exactly as stored, in the order
        // source, access_token, uid.
        String url = String.format("%s?source=%s&access_token=%s&uid=%s",
                this.buildUrl(),
                this.source,
                this.accessToken,
                this.uid);
        HttpClientWrapper client = HttpClientWrapper.getInstance();

        byte[] raw = client.get(url, this.timeout);

        String str = this.decoder.decode(raw, this.charset);
        WeiboUserModel result = (WeiboUserModel) this.parser.deserialize(str);

        return result;
    }
}
