/*
 * Fetches a single upcoming item by id with a GET request and deserializes the reply into an
 * UpcomingItemModel. fetchResult calls load directly. load adds a literal "id" segment and then
 * the item id after buildUrl()'s result.
 */
package com.velmeto.android.api.upcoming;

import com.velmeto.android.data.network.ApiRequest;
import com.velmeto.android.request.transport.HttpClientWrapper;
import com.velmeto.android.request.transport.RequestValidator;
import com.velmeto.android.models.UpcomingItemModel;

import java.lang.reflect.Type;

public class UpcomingItemRequest extends ApiRequest<UpcomingItemModel> {

    private String itemId;

    private UpcomingItemRequest(final String domain, final String itemId) {

        super(domain);

        RequestValidator.getInstance().requireNonNull(itemId, "id");
        this.itemId = itemId;
    }

    public static UpcomingItemRequest create(final String domain, final String itemId) {

        return new UpcomingItemRequest(domain, itemId);

    }

    @Override
    protected String getPath() {

        return "v1/api/dress";
    }

    @Override
    protected Type getResultType() {

        // A plain class is enough here because the result is not generic. The list requests use
        // type tokens instead.
        return UpcomingItemModel.class;
    }

    @Override
    protected UpcomingItemModel fetchResult() {

        return this.load();
    }

    protected UpcomingItemModel load() {

        // With itemId "42", the URL is buildUrl()'s result plus "/id/42".
        final String url = String.format("%s/id/%s", this.buildUrl(), itemId);
        final byte[] input = HttpClientWrapper.getInstance().get(url, this.timeout);
        final String output = this.decoder.decode(input, this.charset);

        return this.parser.deserialize(output);

    }

}
