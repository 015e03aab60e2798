/*
 * Page source behind UpcomingItemCache: tokenOf identifies an upcoming item by its id, and
 * fetchPage sends a FavoriteUpcomingRequest for one page of the given favourite type, using the
 * session host and the token as it stands at fetch time.
 */
package com.velmeto.android.data.cache;

import com.velmeto.android.storage.paging.PageSource;
import com.velmeto.android.api.profile.FavoriteUpcomingRequest;
import com.velmeto.android.models.FavType;
import com.velmeto.android.models.UpcomingItemModel;

import java.util.ArrayList;

class UpcomingItemLoader implements PageSource<UpcomingItemModel, String, FavType> {
    final UpcomingItemCache owner;
    UpcomingItemLoader(UpcomingItemCache owner) {this.owner = owner;}

    @Override
    public String tokenOf(UpcomingItemModel item) {
        return item.getId();
    }

    @Override
    public ArrayList<UpcomingItemModel> fetchPage(FavType favType, int page) {
        FavoriteUpcomingRequest request =
                FavoriteUpcomingRequest.create(
                        AppSession.getInstance().getHost(),
                        favType,
                        AppSession.getInstance().getToken(),
                        page);
        return request.getResult();
    }
}
