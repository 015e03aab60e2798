/*
 * Page source behind DressingItemCache: tokenOf identifies an item by its id, and fetchPage sends
 * a FavoriteDressRequest for one page of the given favourite type with the session host and token.
 * The token is read on every fetch, so pages requested after a login carry the new token.
 */
package com.velmeto.android.data.cache;

import com.velmeto.android.storage.paging.PageSource;
import com.velmeto.android.api.profile.FavoriteDressRequest;
import com.velmeto.android.models.DressingItemModel;
import com.velmeto.android.models.FavType;

import java.util.ArrayList;

class DressingItemLoader implements PageSource<DressingItemModel, String, FavType> {
    final DressingItemCache owner;
    DressingItemLoader(DressingItemCache owner) {this.owner = owner;}

    @Override
    public String tokenOf(DressingItemModel item) {
        return item.getId();
    }

    @Override
    public ArrayList<DressingItemModel> fetchPage(FavType favType, int page) {
        FavoriteDressRequest request =
                FavoriteDressRequest.create(
                        AppSession.getInstance().getHost(),
                        favType,
                        AppSession.getInstance().getToken(),
                        page);
        return request.getResult();
    }
}
