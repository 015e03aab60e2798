/*
 * Fetches a range of upcoming items with a GET request and returns them as an
 * ArrayList<UpcomingItemModel>. fetchResult calls loadResult, which calls the public load. load
 * appends the start index and the count to buildUrl()'s result and deserializes the decoded reply.
 * UpcomingTypeListRequest uses the same path with a type segment placed before the two numbers.
 */
package com.velmeto.android.api.upcoming;

import com.velmeto.android.data.network.ApiRequest;
import com.velmeto.android.request.transport.HttpClientWrapper;
import com.velmeto.android.request.transport.RequestValidator;
import com.velmeto.android.models.UpcomingItemModel;

import java.lang.reflect.Type;
import java.util.ArrayList;

public class UpcomingListRequest extends ApiRequest<ArrayList<UpcomingItemModel>> {

    private int startIndex;
    private int count;

    private UpcomingListRequest(final String domain, final int stIndex, final int count) {

        super(domain);

        RequestValidator.getInstance().requireNonNegative(stIndex, "stIndex");
        RequestValidator.getInstance().requireNonNegative(count, "count");

        this.startIndex = stIndex;
        this.count = count;
    }

    public static UpcomingListRequest create(final String domain, final int stIndex, final int count) {

        return new UpcomingListRequest(domain, stIndex, count);
    }

    @Override
    protected String getPath() {


        return "v1/api/dress/list";
    }

    @Override
    protected Type getResultType() {

        // The list's element type reaches Gson only through the token subclass, because
        // ArrayList.class would lose it.
        return new UpcomingListTypeToken(this).getType();
    }

    @Override
    protected ArrayList<UpcomingItemModel> fetchResult() {
        return this.loadResult();
    }

    public ArrayList<UpcomingItemModel> load() {

        // startIndex 20 and count 10 give buildUrl()'s result plus "/20/10".
        final String url = String.format("%s/%d/%d", this.buildUrl(), this.startIndex, this.count);
        final byte[] input = HttpClientWrapper.getInstance().get(url, this.timeout);
        final String output = this.decoder.decode(input, this.charset);

        return this.parser.deserialize(output);
    }

    protected ArrayList<UpcomingItemModel> loadResult() {

        return this.load();
    }

}
