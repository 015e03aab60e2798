/*
 * Fetches the sucklist for a token with a GET under the shared feed path and parses the reply into
 * a PostResultModel.
 */
package com.velmeto.android.request.dressing;

import com.velmeto.android.data.network.ApiRequest;
import com.velmeto.android.request.transport.HttpClientWrapper;
import com.velmeto.android.request.transport.RequestValidator;
import com.velmeto.android.models.PostResultModel;

import java.lang.reflect.Type;

public class FeedSuckListRequest extends ApiRequest<PostResultModel> {

    /**
     * Passed through requireNonNull by the constructor; it is the only per-request state.
     */
    private String token;

    private FeedSuckListRequest(String url, String token) {
        super(url);
        RequestValidator.getInstance().requireNonNull(token, "token");

        this.token = token;
    }

    public static FeedSuckListRequest create(String baseUrl, String token) {
        return new FeedSuckListRequest(baseUrl, token);
    }

    @Override
    protected String getPath() {
        // Same base path as the item, post and suck requests. The token and sucklist segments
        // added in fetchSuckList tell this request apart from them.
        return "v1/api/feed";
    }

    @Override
    protected Type getResultType() {
        return PostResultModel.class;
    }

    @Override
    protected PostResultModel fetchResult() {
        return fetchSuckList();
    }

    protected PostResultModel fetchSuckList(){

            // For buildUrl result U and token k, the URL is U/token/k/sucklist.
            byte[] result = HttpClientWrapper.getInstance()
                    .get(String.format("%s/token/%s/sucklist", buildUrl(), token), timeout);
            String json = decoder.decode(result,charset);
            return parser.deserialize(json);

    }
}
