/*
 * Supplies the string key for a DressingItemModel by returning its getId value unchanged; the
 * resolver holds no state.
 */
package com.velmeto.android.storage.cache;

import com.velmeto.android.models.DressingItemModel;

/**
 * Uses getId as the key in idToPage.
 */
final class RepoIdResolver implements IdResolver<DressingItemModel> {
    @Override
    public String idOf(DressingItemModel item) {
        return item.getId();
    }
}
