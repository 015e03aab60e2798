/*
 * Builds an upcoming item for RetryingFetcher from one UpcomingItemRequest made with the session
 * host and the id, returning its result; no session token goes into the request.
 */
package com.velmeto.android.data.cache.loader;

import com.velmeto.android.api.upcoming.UpcomingItemRequest;
import com.velmeto.android.data.cache.AppSession;
import com.velmeto.android.models.UpcomingItemModel;

final class UpcomingItemFetcher extends RetryingFetcher<UpcomingItemModel>{
    public UpcomingItemModel fetchUpcoming(String id){
        UpcomingItemRequest request = UpcomingItemRequest.create(AppSession.getInstance().getHost(),
                id);
        return request.getResult();
    }
    @Override
    public UpcomingItemModel createItem(String id) {
        return fetchUpcoming(id);
    }
}
