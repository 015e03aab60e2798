/*
 * Posts a report about a user, tied to a feed and a text, to v1/api/user/block/request and parses
 * the reply as PostResultModel. create fills the query model with the session token, and the
 * private constructor rejects a null model through RequestValidator. fetchResult goes through
 * doRequestChecked to doRequest, which serialises the model to UTF-8 JSON, posts it with the
 * inherited timeout, then decodes and parses the reply with the inherited decoder, charset and
 * parser.
 */
package com.velmeto.android.data.network;

import com.google.gson.Gson;
import com.velmeto.android.data.cache.AppSession;
import com.velmeto.android.request.transport.HttpClientWrapper;
import com.velmeto.android.request.transport.RequestValidator;
import com.velmeto.android.models.ComplainPersonQueryModel;
import com.velmeto.android.models.PostResultModel;

import java.lang.reflect.Type;

public class ReportUserRequest extends ApiRequest {

    private ComplainPersonQueryModel queryModel;

    private ReportUserRequest(String host, ComplainPersonQueryModel queryModel) {
        super(host);

        RequestValidator.getInstance().requireNonNull(queryModel, "queryModel");

        this.queryModel = queryModel;
    }

    /**
     * The token is read from the session when create runs, not when the request is sent.
     */
    public static ReportUserRequest create(String host, String userId, String feedId, String content) {
        return new ReportUserRequest(
                host,
                new ComplainPersonQueryModel(
                        AppSession.getInstance().getToken(),
                        userId,
                        feedId,
                        content
                )
        );
    }


    @Override
    protected String getPath() {
        return "v1/api/user/block/request";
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
            // "UTF8" is a Java alias for UTF-8; getBytes(String) declares
            // UnsupportedEncodingException, which the catch covers.
            byte[] data = g.toJson(this.queryModel).getBytes("UTF8");

            HttpClientWrapper client = HttpClientWrapper.getInstance();
            byte[] raw = client.post(url, data, this.timeout);

            String str = this.decoder.decode(raw, this.charset);
            // The cast assumes the inherited parser yields the type getResultType names.
            PostResultModel result = (PostResultModel) this.parser.deserialize(str);

            return result;
        } catch (Throwable e) {
            // Any failure, checked or not, leaves unchanged through sneakyThrow, so callers see
            // the original exception type without a throws clause.
            throw sneakyThrow(e);
        }
    }

    protected PostResultModel doRequestChecked() {
        return doRequest();
    }

    // Rethrows any throwable without declaring it.
    private static <E extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws E {
        // The cast to E is erased at run time, so the throwable is thrown as it is; the
        // RuntimeException return type lets callers write throw.
        throw (E) thrown;
    }
}
