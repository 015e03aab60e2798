/*
 * Fetches a FavIdListModel for a token and favorite type with a GET whose path carries both
 * values.
 */
package com.velmeto.android.request.dressing;

import com.velmeto.android.data.network.ApiRequest;
import com.velmeto.android.request.transport.HttpClientWrapper;
import com.velmeto.android.request.transport.RequestValidator;
import com.velmeto.android.models.FavIdListModel;
import com.velmeto.android.models.FavType;

import java.lang.reflect.Type;

public class FavIdListRequest extends ApiRequest<FavIdListModel> {


    private FavType favType;

    /**
     * Sent only as a URL segment; the GET call passes only the URL and timeout.
     */
    private String token;

    private FavIdListRequest(String url, FavType favType,String token) {
        super(url);
        RequestValidator.getInstance().requireNonNull(favType, "type");
        RequestValidator.getInstance().requireNonNull(token, "token");

        this.favType = favType;
        this.token = token;
    }

    public static FavIdListRequest create(String baseUrl, FavType favType,String token) {
        return new FavIdListRequest(baseUrl, favType,token);
    }

    @Override
    protected String getPath() {
        return "v1/api/favorite/idlist";
    }

    @Override
    protected Type getResultType() {
        return FavIdListModel.class;
    }

    @Override
    protected FavIdListModel fetchResult() {
        return fetchIdList();
    }

    protected FavIdListModel fetchIdList(){

            // Here the token comes before the type name (U/k/t), the reverse of FavActionRequest's
            // type-then-token order. Keep this order when editing.
            byte[] result = HttpClientWrapper.getInstance()
                    .get(String.format("%s/%s/%s", buildUrl(),token,favType.getTypeName()), timeout);
            String json = decoder.decode(result,charset);
            return parser.deserialize(json);

    }
}
