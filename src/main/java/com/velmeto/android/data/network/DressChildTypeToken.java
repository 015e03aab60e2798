/*
 * Subclassing Gson's TypeToken captures the full generic type ArrayList<UpcomingItemModel>, which
 * a class literal cannot express. DressChildRequest passes its getType() to the converter.
 */
package com.velmeto.android.data.network;

import com.google.gson.reflect.TypeToken;
import com.velmeto.android.models.UpcomingItemModel;

import java.util.ArrayList;

class DressChildTypeToken extends TypeToken<ArrayList<UpcomingItemModel>> {
    final DressChildRequest owner;

    DressChildTypeToken(DressChildRequest o) {
        super();

        this.owner = o;
    }
}
