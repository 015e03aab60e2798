package com.velmeto.android.d.cache;

import com.velmeto.android.models.UpcomingItemModel;

/**
 * Uses getId as the key in idToPage.
 */
final class UpcomingIdResolver implements IdResolver<UpcomingItemModel> {
    @Override
    public String idOf(UpcomingItemModel item) {
        return item.getId();
    }
}
