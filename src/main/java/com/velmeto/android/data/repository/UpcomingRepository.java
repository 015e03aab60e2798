/*
 * Repository for upcoming items, kept as one instance per UpcomingType. Each instance caches pages
 * in the store that PagedListStore.getUpcomingStore returns for its type. New pages are fetched by
 * running an UpcomingFetcher through a TaskRunner, and the type is passed on to the request. The
 * list position comes from the type's getHeadPos applied to a GlobalStatusModel.
 */
package com.velmeto.android.data.repository;

import com.velmeto.android.storage.cache.PagedListStore;
import com.velmeto.android.storage.cache.VersionedPage;
import com.velmeto.android.data.task.TaskRunner;
import com.velmeto.android.models.GlobalStatusModel;
import com.velmeto.android.models.UpcomingItemModel;
import com.velmeto.android.models.UpcomingType;

import java.util.ArrayList;
import java.util.Hashtable;

public class UpcomingRepository implements ItemRepository<UpcomingItemModel> {

    /**
     * Created on the first getInstance call and shared by all types afterwards.
     */
    private static Hashtable<UpcomingType, UpcomingRepository> instances = null;

    /**
     * Package-private so UpcomingFetcher can read it when building its request.
     */
    UpcomingType type;

    private PagedListStore<UpcomingItemModel> cache;

    private UpcomingRepository(UpcomingType type) {
        this.type = type;

        this.cache = PagedListStore.getUpcomingStore(type);
    }

    public static UpcomingRepository getInstance(UpcomingType type) {
        if (instances == null) {
            instances = new Hashtable<>();
        }

        // A repeated type returns the instance created first. Hashtable rejects null keys, so
        // getInstance(null) throws NullPointerException here.
        if (!instances.containsKey(type)) {
            instances.put(type, new UpcomingRepository(type));
        }

        return instances.get(type);
    }

    @Override
    public int getIndex(GlobalStatusModel status) {
        // If getHeadPos returns 1, the index is 0; if it returns 0, the index is -1.
        return type.getHeadPos(status) - 1;
    }

    @Override
    public VersionedPage<UpcomingItemModel> getCache(int identifier) {
        return this.cache.getBlock(identifier);
    }

    @Override
    public ArrayList<UpcomingItemModel> fetchItems(int start, int count) {
        return new TaskRunner<ArrayList<UpcomingItemModel>>().run(
                new UpcomingFetcher(this, start, count)
        );
    }

    @Override
    public void putCache(int identifier, VersionedPage<UpcomingItemModel> page) {
        this.cache.putBlock(identifier, page);
    }

    @Override
    public boolean isAvailable(UpcomingItemModel item) {
        // Items with mark set are reported as unavailable.
        return (!(item.mark));
    }
}
