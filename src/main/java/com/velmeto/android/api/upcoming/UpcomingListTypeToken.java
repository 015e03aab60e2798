package com.velmeto.android.api.upcoming;

import com.google.gson.reflect.TypeToken;
import com.velmeto.android.models.UpcomingItemModel;

import java.util.ArrayList;

/**
 * Captures ArrayList<UpcomingItemModel> for Gson through getType. owner keeps the
 * UpcomingListRequest that created it.
 */
class UpcomingListTypeToken extends TypeToken<ArrayList<UpcomingItemModel>> {

    final UpcomingListRequest owner;

    UpcomingListTypeToken(final UpcomingListRequest owner) {

        this.owner = owner;
    }

}
