/*
 * Deletes a feed entry. create builds a query model holding the token and feed id, and fetchResult
 * posts it as UTF-8 JSON to the feed delete path, returning the parsed PostResultModel.
 */
package com.velmeto.android.request.dressing;

import com.google.gson.Gson;
import com.velmeto.android.data.network.ApiRequest;
import com.velmeto.android.request.transport.HttpClientWrapper;
import com.velmeto.android.request.transport.RequestValidator;
import com.velmeto.android.models.DressingDeleteQueryModel;
import com.velmeto.android.models.PostResultModel;

import java.lang.reflect.Type;

public class DressingDeleteRequest extends ApiRequest<PostResultModel> {

    private DressingDeleteQueryModel queryModel;

    /**
     * The constructor is private, so create is the only way to build this request from outside the
     * class.
     */
    private DressingDeleteRequest(String url, DressingDeleteQueryModel model) {
        super(url);
        RequestValidator.getInstance().requireNonNull(model, "queryModel");
        this.queryModel = model;
    }

    public static DressingDeleteRequest create(String baseUrl, String token, String feedId) {
        // The setters return the model itself, which lets the model be built and passed in one
        // expression.
        return new DressingDeleteRequest(baseUrl
                , new DressingDeleteQueryModel().setToken(token).setFeedid(feedId));
    }

    @Override
    protected String getPath() {
        return "v1/api/feed/delete";
    }

    @Override
    protected Type getResultType() {
        return PostResultModel.class;
    }

    @Override
    protected PostResultModel fetchResult() {
        return sendRequest();
    }

    protected PostResultModel sendRequest(){
        try {
            byte[] sendData = new Gson().toJson(queryModel).getBytes("UTF8");
            // timeout, decoder, charset and parser come from ApiRequest. The URL gets no extra
            // segments here, so token and feed id travel only in the body.
            byte[] result = HttpClientWrapper.getInstance().post(buildUrl(), sendData, timeout);
            String json = decoder.decode(result,charset);
            return parser.deserialize(json);
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // rethrows checked exceptions unchanged without declaring them
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
