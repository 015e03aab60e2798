/*
 * Captures ArrayList<DressingItemModel> as a runtime Type through Gson's TypeToken subclassing,
 * and keeps the requesting DressingListRequest in owner.
 */
package com.velmeto.android.request.dressing;

import com.google.gson.reflect.TypeToken;
import com.velmeto.android.models.DressingItemModel;

import java.util.ArrayList;

class DressingListTypeToken extends TypeToken<ArrayList<DressingItemModel>> {

    final DressingListRequest owner;

    DressingListTypeToken(DressingListRequest mine){
        super();
        owner = mine;
    }
}
