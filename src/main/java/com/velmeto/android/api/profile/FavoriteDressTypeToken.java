package com.velmeto.android.api.profile;

import com.google.gson.reflect.TypeToken;
import com.velmeto.android.models.DressingItemModel;

import java.util.ArrayList;

/**
 * Captures ArrayList<DressingItemModel> for Gson, a generic type that no class literal can
 * express. owner holds the request that created it.
 */
class FavoriteDressTypeToken extends TypeToken<ArrayList<DressingItemModel>> {

    final FavoriteDressRequest owner;

    FavoriteDressTypeToken(final FavoriteDressRequest owner) {

        this.owner = owner;
    }

}
