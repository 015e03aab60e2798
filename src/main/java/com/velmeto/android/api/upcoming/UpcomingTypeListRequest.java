/*
 * Fetches a range of upcoming items of one type with a GET request and returns an
 * ArrayList<UpcomingItemModel>. The constructor validates the type, the start index and the count.
 * fetchResult calls load directly. load puts the type's name, the start index and the count after
 * buildUrl()'s result, decodes the reply and deserializes it. The class shares its path with
 * UpcomingListRequest, and only the extra type segment sets the two apart.
 */
package com.velmeto.android.api.upcoming;

import com.velmeto.android.data.network.ApiRequest;
import com.velmeto.android.request.transport.HttpClientWrapper;
import com.velmeto.android.request.transport.RequestValidator;
import com.velmeto.android.models.UpcomingItemModel;
import com.velmeto.android.models.UpcomingType;

import java.lang.reflect.Type;
import java.util.ArrayList;

public class UpcomingTypeListRequest extends ApiRequest<ArrayList<UpcomingItemModel>> {

    private UpcomingType upcomingType;
    private int startIndex;
    private int count;

    private UpcomingTypeListRequest(final String domain, final UpcomingType upcomingType, final int stIndex, final int count) {

        super(domain);

        RequestValidator.getInstance().requireNonNull(upcomingType, "upcomingType");
        RequestValidator.getInstance().requireNonNegative(stIndex, "stIndex");
        RequestValidator.getInstance().requireNonNegative(count, "count");

        this.upcomingType = upcomingType;
        this.startIndex = stIndex;
        this.count = count;
    }

    public static UpcomingTypeListRequest create(final String domain, final UpcomingType upcomingType, final int stIndex, final int count) {

        return new UpcomingTypeListRequest(domain, upcomingType, stIndex, count);
    }

    @Override
    protected String getPath() {

        return "v1/api/dress/list";
    }

    @Override
    protected Type getResultType() {

        // A new token is built per call, and it yields the generic ArrayList<UpcomingItemModel>
        // type.
        return new UpcomingTypeListTypeToken(this).getType();
    }

    @Override
    protected ArrayList<UpcomingItemModel> fetchResult() {

        return this.load();
    }

    protected ArrayList<UpcomingItemModel> load() {

        // Type name "x", startIndex 0 and count 20 give buildUrl()'s result plus "/x/0/20".
        final String url = String.format("%s/%s/%d/%d", this.buildUrl(), this.upcomingType.getTypeName(), this.startIndex, this.count);
        final byte[] input = HttpClientWrapper.getInstance().get(url, this.timeout);
        final String output = this.decoder.decode(input, this.charset);

        return this.parser.deserialize(output);
    }

}
