/*
 * Gives keyed access to items in a PagedListStore, with a RetryingFetcher filling it from
 * requests. fetch, which loadAsync runs in the background, gets the item through fetchWithRetry
 * and writes it into the store before returning it, so a load also refreshes the stored copy;
 * store writes a given item directly, and lookup reads the store alone without any request. Three
 * shared instances cover dressing, repo and upcoming items.
 */
package com.velmeto.android.data.cache.loader;

import com.velmeto.android.request.transport.RequestValidator;
import com.velmeto.android.storage.cache.PagedListStore;
import com.velmeto.android.models.DressingItemModel;
import com.velmeto.android.models.UpcomingItemModel;
import com.velmeto.android.models.UpcomingType;

import java.io.IOException;
import java.util.Hashtable;

public class DataCache<DATA> extends AsyncLoader<String, DATA> {

    public static DataCache<DressingItemModel> dressingCache = new DataCache<>(PagedListStore.dressingStore,
                                                                                new DressingItemFetcher());

    public static DataCache<DressingItemModel> repoCache =
            new DataCache<>(PagedListStore.repoStore, new RepoItemFetcher());

    public static DataCache<UpcomingItemModel> upcomingCache
            = new DataCache<>(PagedListStore.upcomingStore, new UpcomingItemFetcher());

    private static Hashtable<UpcomingType, DataCache<UpcomingItemModel>> cacheByType = null;

    private PagedListStore<DATA> storage;
    private RetryingFetcher<DATA> fetcher;

    private DataCache(PagedListStore<DATA> store, RetryingFetcher<DATA> fetcher){
        RequestValidator.getInstance().requireNonNull(store, "dataStorage");
        RequestValidator.getInstance().requireNonNull(fetcher, "dataAnalyser");
        this.storage = store;
        this.fetcher = fetcher;
    }

    @Override
    public DATA fetch(String id) throws IOException {
        DATA d =  fetcher.fetchWithRetry(id);
        // Whatever fetchWithRetry returns is written, null included.
        storage.updateItem(id, d);
        return d;
    }

    @Override
    public void store(String key, DATA data) {
        storage.updateItem(key, data);
    }

    public DATA lookup(String id){
        return this.storage.getItemById(id);
    }
}
