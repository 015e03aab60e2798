package com.velmeto.android.api.profile;

import com.google.gson.reflect.TypeToken;
import com.velmeto.android.models.UpcomingItemModel;

import java.util.ArrayList;

/**
 * Gives Gson the full generic type ArrayList<UpcomingItemModel> through getType. owner holds the
 * FavoriteUpcomingRequest that built it.
 */
class FavoriteUpcomingTypeToken extends TypeToken<ArrayList<UpcomingItemModel>> {

    final FavoriteUpcomingRequest owner;

    FavoriteUpcomingTypeToken(final FavoriteUpcomingRequest owner) {

        this.owner = owner;
    }

}
