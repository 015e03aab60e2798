/*
 * A RetryingFetcher whose createItem fetches one dressing item by id from the session's host.
 */
package com.velmeto.android.data.cache.loader;

import com.velmeto.android.request.dressing.DressingItemRequest;
import com.velmeto.android.data.cache.AppSession;
import com.velmeto.android.models.DressingItemModel;

/**
 * Uses the same request type and arguments as DressingItemFetcher.
 */
final class RepoItemFetcher extends RetryingFetcher<DressingItemModel> {

    public DressingItemModel fetchRepoItem(String id){
        // Only the host and id are sent, no session token.
        DressingItemRequest request = DressingItemRequest.create(AppSession.getInstance().getHost(),
                id);
        return request.getResult();
    }

    @Override
    public DressingItemModel createItem(String id) {
        return fetchRepoItem(id);
    }
}
