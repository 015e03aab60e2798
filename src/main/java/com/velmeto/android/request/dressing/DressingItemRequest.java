/*
 * Fetches a single dressing item by id with a GET, decodes the reply with the base class decoder
 * and charset, and parses it into a DressingItemModel.
 */
package com.velmeto.android.request.dressing;

import com.velmeto.android.data.network.ApiRequest;
import com.velmeto.android.request.transport.HttpClientWrapper;
import com.velmeto.android.request.transport.RequestValidator;
import com.velmeto.android.models.DressingItemModel;

import java.lang.reflect.Type;

public class DressingItemRequest extends ApiRequest<DressingItemModel> {

    /**
     * Appended to the URL as a path segment; nothing is sent in a body.
     */
    private String dressId;

    private DressingItemRequest(String url, String dressId) {
        super(url);
        RequestValidator.getInstance().requireNonNull(dressId, "id");
        this.dressId = dressId;
    }

    public static DressingItemRequest create(String baseUrl, String dressId) {
        return new DressingItemRequest(baseUrl, dressId);
    }

    @Override
    protected String getPath() {
        return "v1/api/feed";
    }

    @Override
    protected Type getResultType() {
        return DressingItemModel.class;
    }

    @Override
    protected DressingItemModel fetchResult() {
        return fetchItem();
    }

    protected DressingItemModel fetchItem() {

            // For a buildUrl result U and dress id 42, the request goes to U/id/42. String.format
            // inserts the id as given, with no escaping.
            byte[] result = HttpClientWrapper.getInstance()
                    .get(String.format("%s/id/%s", buildUrl(), dressId), timeout);
            String json = decoder.decode(result,charset);
            return parser.deserialize(json);

    }
}
