/*
 * Sends a reminder request for one dress. create packs the user token, token, dress id and type
 * into a query model, and fetchResult posts that model as UTF-8 JSON, then parses the reply into a
 * PostResultModel. The model is the only per-request state and is fixed at construction, so each
 * instance stands for one request.
 */
package com.velmeto.android.request.dressing;

import com.google.gson.Gson;
import com.velmeto.android.data.network.ApiRequest;
import com.velmeto.android.request.transport.HttpClientWrapper;
import com.velmeto.android.request.transport.RequestValidator;
import com.velmeto.android.models.DressReminderQueryModel;
import com.velmeto.android.models.PostResultModel;

import java.lang.reflect.Type;

public class DressReminderRequest extends ApiRequest<PostResultModel> {
    /**
     * Serialized by Gson into the POST body; it is set once in the constructor and never replaced.
     */
    private DressReminderQueryModel queryModel;


    protected DressReminderRequest(String url,DressReminderQueryModel model ) {
        super(url);
        // Validated before assignment, ahead of any network call.
        RequestValidator.getInstance().requireNonNull(model, "queryModel");
        this.queryModel = model;
    }

    public static DressReminderRequest create(String baseUrl,String userToken,String token,String dressid,String type){
        DressReminderQueryModel queryModel = new DressReminderQueryModel();
        queryModel.setUsertoken(userToken);
        queryModel.setToken(token);
        queryModel.setDressid(dressid);
        queryModel.setType(type);
        return new DressReminderRequest(baseUrl,queryModel);
    }

    @Override
    protected String getPath() {
        return "v1/api/remind";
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
            // The Gson output is encoded as UTF-8 by charset name. getBytes(String) declares a
            // checked exception, which is one reason the whole body sits in a try that catches
            // Throwable.
            byte[] sendData = new Gson().toJson(queryModel).getBytes("UTF8");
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
