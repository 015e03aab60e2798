/*
 * Supplies the string key for an UpcomingItemModel by returning its getId value unchanged; the
 * resolver holds no state.
 */
package com.velmeto.android.storage.cache;

import com.velmeto.android.models.UpcomingItemModel;

/**
 * Uses getId as the key in idToPage.
 */
final class UpcomingTypeIdResolver implements IdResolver<UpcomingItemModel> {
    @Override
    public String idOf(UpcomingItemModel item) {
        return item.getId();
    }
}
