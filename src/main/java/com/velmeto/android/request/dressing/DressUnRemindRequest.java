/*
 * Sends an un-remind request for one dress. create fills a query model with only the dress id and
 * user token, and fetchResult posts it as UTF-8 JSON to the unremind path, then parses the reply
 * into a PostResultModel. Unlike the reminder request, it never sets a token or type on the model.
 */
package com.velmeto.android.request.dressing;

import com.google.gson.Gson;
import com.velmeto.android.data.network.ApiRequest;
import com.velmeto.android.request.transport.HttpClientWrapper;
import com.velmeto.android.request.transport.RequestValidator;
import com.velmeto.android.models.DressUnRemindQueryModel;
import com.velmeto.android.models.PostResultModel;

import java.lang.reflect.Type;

public class DressUnRemindRequest extends ApiRequest<PostResultModel> {
    private DressUnRemindQueryModel queryModel;


    protected DressUnRemindRequest(String url, DressUnRemindQueryModel model) {
        super(url);
        RequestValidator.getInstance().requireNonNull(model, "queryModel");
        this.queryModel = model;
    }

    /**
     * The parameters come as user token, then dress id, while the setters run dress id first. Gson
     * orders JSON by field declaration, so the order of the setter calls has no effect on the
     * body.
     */
    public static DressUnRemindRequest create(String baseUrl, String userToken,String dressId){
        DressUnRemindQueryModel queryModel = new DressUnRemindQueryModel();
        queryModel.setDressid(dressId);
        queryModel.setUsertoken(userToken);
        return new DressUnRemindRequest(baseUrl,queryModel);
    }

    @Override
    protected String getPath() {
        return "v1/api/unremind";
    }

    @Override
    protected Type getResultType() {
        return PostResultModel.class;
    }

    @Override
    protected PostResultModel fetchResult() {
        return sendRequest();
    }

    protected PostResultModel sendRequest() {
        try {
            byte[] sendData = new Gson().toJson(queryModel).getBytes("UTF8");
            byte[] result = HttpClientWrapper.getInstance().post(buildUrl(), sendData, timeout);
            String json = decoder.decode(result,charset);
            return parser.deserialize(json);
        } catch (Throwable thrown) {
            // Any failure, including a checked one from encoding, the transport or decoding,
            // leaves this method through sneakyThrow as the same object, not wrapped.
            throw sneakyThrow(thrown);
        }
    }

    // rethrows checked exceptions unchanged without declaring them
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
