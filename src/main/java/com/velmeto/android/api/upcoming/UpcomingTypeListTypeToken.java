package com.velmeto.android.api.upcoming;

import com.google.gson.reflect.TypeToken;
import com.velmeto.android.models.UpcomingItemModel;

import java.util.ArrayList;

/**
 * Gson TypeToken subclass whose getType yields ArrayList<UpcomingItemModel>. owner holds the
 * UpcomingTypeListRequest that created it.
 */
class UpcomingTypeListTypeToken extends TypeToken<ArrayList<UpcomingItemModel>> {

    final UpcomingTypeListRequest owner;

    UpcomingTypeListTypeToken(final UpcomingTypeListRequest owner) {

        this.owner = owner;
    }

}
