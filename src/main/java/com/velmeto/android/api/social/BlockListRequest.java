/*
 * Loads a user's block list with a GET request and deserializes the reply into a
 * BlockPersonListModel. fetchResult calls loadResult, which calls the public load. load appends
 * the user id to buildUrl()'s result and decodes the bytes with the inherited decoder and charset.
 */
package com.velmeto.android.api.social;

import com.velmeto.android.data.network.ApiRequest;
import com.velmeto.android.request.transport.HttpClientWrapper;
import com.velmeto.android.models.BlockPersonListModel;

import java.lang.reflect.Type;

public class BlockListRequest extends ApiRequest<BlockPersonListModel> {

    private String userId;

    private BlockListRequest(final String domain, final String userId) {

        super(domain);

        this.userId = userId;
    }

    public static BlockListRequest create(final String domain, final String userId) {

        return new BlockListRequest(domain, userId);
    }

    @Override
    protected String getPath() {

        return "v1/api/user/blocklist";
    }

    @Override
    protected Type getResultType() {

        return BlockPersonListModel.class;
    }

    @Override
    protected BlockPersonListModel fetchResult() {

        return loadResult();
    }

    public BlockPersonListModel load() {

        // With userId "u1", the URL ends in "/u1". The id is not validated, so a null would appear
        // as "null".
        final String url = String.format("%s/%s", buildUrl(), userId);
        final byte[] input = HttpClientWrapper.getInstance().get(url, this.timeout);
        final String output = this.decoder.decode(input, this.charset);

        return this.parser.deserialize(output);
    }

    protected BlockPersonListModel loadResult() {

        return this.load();
    }
}
