/*
 * Issues a suck request for one target with a GET whose path carries the token and target id under
 * the feed path, and returns the parsed PostResultModel.
 */
package com.velmeto.android.request.dressing;

import com.velmeto.android.data.network.ApiRequest;
import com.velmeto.android.request.transport.HttpClientWrapper;
import com.velmeto.android.request.transport.RequestValidator;
import com.velmeto.android.models.PostResultModel;

import java.lang.reflect.Type;

public class FeedSuckRequest extends ApiRequest<PostResultModel> {

    private String token;

    private String targetId;

    /**
     * Both values go through requireNonNull before either is stored.
     */
    private FeedSuckRequest(String url, String token,String targetId) {
        super(url);
        RequestValidator.getInstance().requireNonNull(token, "token");
        RequestValidator.getInstance().requireNonNull(targetId, "targetId");

        this.token = token;
        this.targetId = targetId;

    }

    public static FeedSuckRequest create(String baseUrl, String token,String targetId) {
        return new FeedSuckRequest(baseUrl, token, targetId);
    }

    @Override
    protected String getPath() {
        return "v1/api/feed";
    }

    @Override
    protected Type getResultType() {
        return PostResultModel.class;
    }

    @Override
    protected PostResultModel fetchResult() {
        return fetchSuck();
    }

    protected PostResultModel fetchSuck(){

            // With token k and target id 7, the URL is U/token/k/suck/7. The token segment comes
            // before the action, the same layout as the sucklist request.
            byte[] result = HttpClientWrapper.getInstance().get(String.format("%s/token/%s/suck/%s", buildUrl()
                    ,token, targetId), timeout);
            String json = decoder.decode(result,charset);
            return parser.deserialize(json);

    }
}
