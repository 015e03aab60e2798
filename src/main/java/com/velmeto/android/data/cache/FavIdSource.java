/*
 * Gathers the signed-in user's favourite ids by sending three FavIdListRequests in turn, for
 * UPCOMING, REPO and DRESS_UP, each with the session host and token, and appending each favlist in
 * that order. An id listed under several types appears once per type.
 */
package com.velmeto.android.data.cache;

import com.velmeto.android.storage.paging.IdSource;
import com.velmeto.android.request.dressing.FavIdListRequest;
import com.velmeto.android.models.FavIdListModel;
import com.velmeto.android.models.FavType;

import java.util.Arrays;
import java.util.LinkedList;

class FavIdSource implements IdSource {
    final FavIdCache owner;
    FavIdSource(FavIdCache owner) {this.owner = owner;}

    @Override
    public String[] getIds() {
        LinkedList<String> favIds = new LinkedList<>();
        FavIdListModel model;
        model = FavIdListRequest.create(AppSession.getInstance().getHost(),
                FavType.UPCOMING, AppSession.getInstance().getToken()).getResult();
        favIds.addAll(Arrays.asList(model.favlist));

        model = FavIdListRequest.create(AppSession.getInstance().getHost(),
                FavType.REPO, AppSession.getInstance().getToken()).getResult();
        favIds.addAll(Arrays.asList(model.favlist));

        model = FavIdListRequest.create(AppSession.getInstance().getHost(),
                FavType.DRESS_UP, AppSession.getInstance().getToken()).getResult();
        favIds.addAll(Arrays.asList(model.favlist));

        // Passing a zero-length array lets toArray allocate a String array of exactly the list's
        // size.
        return favIds.toArray(new String[0]);
    }
}
