/*
 * Registers a token, name and user id with the server. The three values are wrapped in a
 * PushPostQueryModel, serialized with Gson into a UTF-8 JSON body, and POSTed to the base URL for
 * v1/api/subscribe. The response is decoded with the inherited decoder and charset and then parsed
 * into a PostResultModel. getResult reaches doRequest through fetchResult and doRequestChecked.
 */
package com.velmeto.android.data.network;

import com.google.gson.Gson;
import com.velmeto.android.request.transport.HttpClientWrapper;
import com.velmeto.android.request.transport.RequestValidator;
import com.velmeto.android.models.PostResultModel;
import com.velmeto.android.models.PushPostQueryModel;

import java.lang.reflect.Type;

public class SubscribeRequest extends ApiRequest {

    private PushPostQueryModel queryModel;

    private SubscribeRequest(String host, PushPostQueryModel queryModel) {
        super(host);

        RequestValidator.getInstance().requireNonNull(queryModel, "queryModel");

        this.queryModel = queryModel;
    }

    /**
     * The three strings are passed to PushPostQueryModel unchanged; only the resulting model is
     * null-checked.
     */
    public static SubscribeRequest create(String host, String token, String name, String userid) {
        return new SubscribeRequest(
                host,
                new PushPostQueryModel(token, name, userid)
        );
    }


    @Override
    protected String getPath() {
        return "v1/api/subscribe";
    }

    @Override
    protected Type getResultType() {
        return PostResultModel.class;
    }

    @Override
    protected Object fetchResult() {
        return doRequestChecked();
    }

    public PostResultModel doRequest() {
        String url = this.buildUrl();

        Gson g = new Gson();

        try {
            // getBytes with a charset name declares UnsupportedEncodingException. The catch below
            // lets that, and any failure from the client or the parser, escape unchanged without a
            // throws clause.
            byte[] data = g.toJson(this.queryModel).getBytes("UTF8");

            HttpClientWrapper client = HttpClientWrapper.getInstance();
            byte[] raw = client.post(url, data, this.timeout);

            String str = this.decoder.decode(raw, this.charset);
            // The cast is required because the raw ApiRequest parent leaves parser with an erased
            // result type.
            PostResultModel result = (PostResultModel) this.parser.deserialize(str);

            return result;
        } catch (Throwable e) {
            throw sneakyThrow(e);
        }
    }

    protected PostResultModel doRequestChecked() {
        return doRequest();
    }

    // Rethrows any throwable without declaring it.
    private static <E extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws E {
        throw (E) thrown;
    }
}
