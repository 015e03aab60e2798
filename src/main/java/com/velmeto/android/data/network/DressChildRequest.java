/*
 * Fetches the child items of one parent entry. It GETs the base URL with the parent id appended,
 * decodes the body with the inherited decoder and charset, and turns it into a list of
 * UpcomingItemModel. The Gson converter that does this is built from DressChildTypeToken. The
 * class extends ApiRequest raw, so fetchResult returns Object and a cast restores the list type.
 */
package com.velmeto.android.data.network;

import com.velmeto.android.request.transport.HttpClientWrapper;
import com.velmeto.android.request.transport.RequestValidator;
import com.velmeto.android.models.UpcomingItemModel;

import java.lang.reflect.Type;
import java.util.ArrayList;

public class DressChildRequest extends ApiRequest {

    private String parentId;

    private DressChildRequest(String host, String id) {
        super(host);

        // Rejects empty ids as well as null, since the id becomes the final path segment of the
        // URL.
        RequestValidator.getInstance().requireNotEmpty(id, "id");
        this.parentId = id;
    }

    public static DressChildRequest create(String host, String id) {
        return new DressChildRequest(host, id);
    }

    @Override
    protected String getPath() {
        return "v1/api/dress/child";
    }

    @Override
    protected Type getResultType() {
        // Called from the ApiRequest constructor, so the token receives this request before
        // parentId is assigned.
        return new DressChildTypeToken(this).getType();
    }

    @Override
    protected Object fetchResult() {
        return fetchChildrenChecked();
    }

    public ArrayList<UpcomingItemModel> fetchChildren() {
        // For id 42 the URL is buildUrl(), which already ends in v1/api/dress/child, followed by
        // /42.
        String url = String.format("%s/%s", this.buildUrl(), this.parentId);

        HttpClientWrapper client = HttpClientWrapper.getInstance();

        byte[] raw = client.get(url, this.timeout);

        String str = this.decoder.decode(raw, this.charset);
        // The cast is needed because the raw parent type leaves parser with an erased result type.
        ArrayList<UpcomingItemModel> result = (ArrayList<UpcomingItemModel>) this.parser.deserialize(str);

        return result;
    }

    protected ArrayList<UpcomingItemModel> fetchChildrenChecked() {
        return fetchChildren();
    }
}
