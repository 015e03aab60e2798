/*
 * Contract shared by the item repositories: a status-derived index, cached pages keyed by
 * identifier, fetching a page by start and count, and a per-item availability test.
 */
package com.velmeto.android.data.repository;

import com.velmeto.android.storage.cache.VersionedPage;
import com.velmeto.android.models.GlobalStatusModel;

import java.util.ArrayList;

public interface ItemRepository<T> {
    int getIndex(GlobalStatusModel status);

    VersionedPage<T> getCache(int identifier);

    ArrayList<T> fetchItems(int start, int count);

    void putCache(int identifier, VersionedPage<T> page);

    boolean isAvailable(T item);
}
