/*
 * Builds an item for RetryingFetcher by one DressingItemRequest made with the session host and the
 * id, returning the request's result; unlike the comment loader, it sends no session token.
 */
package com.velmeto.android.data.cache.loader;

import com.velmeto.android.request.dressing.DressingItemRequest;
import com.velmeto.android.data.cache.AppSession;
import com.velmeto.android.models.DressingItemModel;

final class DressingItemFetcher extends RetryingFetcher<DressingItemModel> {
    public DressingItemModel fetchDressing(String id){
        DressingItemRequest request = DressingItemRequest.create(AppSession.getInstance().getHost(),
                id);
        return request.getResult();
    }

    @Override
    public DressingItemModel createItem(String id) {
        return this.fetchDressing(id);
    }
}
