/*
 * Gson type token that captures VersionedPage<UpcomingItemModel> so its generic argument survives
 * erasure.
 */
package com.velmeto.android.storage.cache;

import com.google.gson.reflect.TypeToken;
import com.velmeto.android.models.UpcomingItemModel;

final class UpcomingTypeListToken extends TypeToken<VersionedPage<UpcomingItemModel>> {

}
