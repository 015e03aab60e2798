/*
 * Posts a new feed entry. The token goes into the URL path, the caller-built
 * DressingPostQueryModel is serialized as UTF-8 JSON for the body, and the reply is parsed into a
 * PostResultModel. fetchResult goes through runRequest to the public sendRequest.
 */
package com.velmeto.android.request.dressing;

import com.google.gson.Gson;
import com.velmeto.android.data.network.ApiRequest;
import com.velmeto.android.request.transport.HttpClientWrapper;
import com.velmeto.android.request.transport.RequestValidator;
import com.velmeto.android.models.DressingPostQueryModel;
import com.velmeto.android.models.PostResultModel;

import java.lang.reflect.Type;

public class DressingPostRequest extends ApiRequest<PostResultModel> {

    private String token;

    private DressingPostQueryModel queryModel;

    /**
     * Both token and model pass through requireNonNull before either is stored.
     */
    private DressingPostRequest(String url,String token, DressingPostQueryModel model) {
        super(url);
        RequestValidator.getInstance().requireNonNull(token,"token");
        RequestValidator.getInstance().requireNonNull(model,"queryModel");
        this.token = token;
        this.queryModel = model;
    }

    public static DressingPostRequest create(String baseUrl,String token,DressingPostQueryModel model){
        return new DressingPostRequest(baseUrl,token,model);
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
        return runRequest();
    }

    public PostResultModel sendRequest() {
        try {
            byte[] sendData = new Gson().toJson(queryModel).getBytes("UTF8");
            // For buildUrl result U and token abc, the POST goes to U/token/abc, with the token
            // inserted unescaped.
            byte[] result = HttpClientWrapper.getInstance().post(String.format("%s/token/%s",buildUrl(),token), sendData, timeout);
            String json = decoder.decode(result,charset);
            return parser.deserialize(json);
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Sits between fetchResult and sendRequest, so overriding this changes what fetchResult runs
     * without touching sendRequest.
     */
    protected PostResultModel runRequest(){return sendRequest();}

    // rethrows checked exceptions unchanged without declaring them
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
