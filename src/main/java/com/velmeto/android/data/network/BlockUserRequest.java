package com.velmeto.android.data.network;

import com.google.gson.Gson;
import com.velmeto.android.data.cache.AppSession;
import com.velmeto.android.request.transport.HttpClientWrapper;
import com.velmeto.android.request.transport.RequestValidator;
import com.velmeto.android.models.ComplainPersonQueryModel;
import com.velmeto.android.models.PostResultModel;

import java.lang.reflect.Type;

public class BlockUserRequest extends ApiRequest {

    private ComplainPersonQueryModel queryModel;

    private BlockUserRequest(String h, ComplainPersonQueryModel m) {
        super(h);

        RequestValidator.getInstance().requireNonNull(m, "queryModel");

        this.queryModel = m;
    }

    public static BlockUserRequest create(String h, String rp, String rn, String rc) {
        return new BlockUserRequest(
                h,
                new ComplainPersonQueryModel(
                        AppSession.getInstance().getToken(),
                        rp,
                        rn,
                        rc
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
            byte[] data = g.toJson(this.queryModel).getBytes("UTF8");

            HttpClientWrapper client = HttpClientWrapper.getInstance();
            byte[] raw = client.post(url, data, this.timeout);

            String str = this.encryptor.decode(raw, this.charset);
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
