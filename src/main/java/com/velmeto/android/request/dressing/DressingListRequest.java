/*
 * Fetches one page of dressing items of a given type with a GET whose path carries the type name,
 * start index and count. fetchResult goes through runList to fetchList. getResultType gives the
 * base class a parameterized list type from DressingListTypeToken rather than a plain class.
 */
package com.velmeto.android.request.dressing;

import com.velmeto.android.data.network.ApiRequest;
import com.velmeto.android.request.transport.HttpClientWrapper;
import com.velmeto.android.request.transport.RequestValidator;
import com.velmeto.android.models.DressingItemModel;
import com.velmeto.android.models.DressingItemType;

import java.lang.reflect.Type;
import java.util.ArrayList;

public class DressingListRequest extends ApiRequest<ArrayList<DressingItemModel>> {


    private DressingItemType dressingType;

    private int stIndex;

    private int count;

    /**
     * The type goes through requireNonNull, and both numbers go through requireNonNegative, before
     * any field is set.
     */
    private DressingListRequest(String url, DressingItemType dressingType, int stIndex, int count) {
        super(url);
        RequestValidator.getInstance().requireNonNull(dressingType, "dressingType");
        RequestValidator.getInstance().requireNonNegative(stIndex, "stIndex");
        RequestValidator.getInstance().requireNonNegative(count, "count");

        this.dressingType = dressingType;
        this.stIndex = stIndex;
        this.count = count;
    }

    public static DressingListRequest create(String baseUrl, DressingItemType dressingType
            , int stIndex, int count) {
        return new DressingListRequest(baseUrl, dressingType, stIndex, count);
    }

    @Override
    protected String getPath() {
        return "v1/api/feed/list";
    }

    @Override
    protected Type getResultType() {
        // A new token is made on each call. A Class object cannot express
        // ArrayList<DressingItemModel>, so a TypeToken subclass captures that type.
        return new DressingListTypeToken(this).getType();
    }

    @Override
    protected ArrayList<DressingItemModel> fetchResult() {
        return runList();
    }

    public ArrayList<DressingItemModel> fetchList(){

            // With buildUrl result U, type name t, stIndex 20 and count 10, the URL becomes
            // U/t/20/10; %d writes the ints as decimals.
            byte[] result = HttpClientWrapper.getInstance()
                    .get(String.format("%s/%s/%d/%d", buildUrl(),dressingType.getTypeName(), stIndex, count), timeout);
            String json = decoder.decode(result,charset);
            return parser.deserialize(json);

    }

    protected ArrayList<DressingItemModel> runList(){
        return fetchList();
    }
}
