/*
 * Gson type token that keeps the generic type VersionedPage<DressingItemModel>, which erasure
 * would otherwise lose.
 */
package com.velmeto.android.storage.cache;

import com.google.gson.reflect.TypeToken;
import com.velmeto.android.models.DressingItemModel;

final class RepoListToken extends TypeToken<VersionedPage<DressingItemModel>> {

}
