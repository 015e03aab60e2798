/*
 * Single shared repository for the untyped upcoming list. It reads and writes pages in the static
 * PagedListStore.upcomingStore and fetches new pages by running an UpcomingDressFetcher through a
 * TaskRunner. It derives its list position from the dress field of a GlobalStatusModel.
 */
package com.velmeto.android.data.repository;

import com.velmeto.android.storage.cache.PagedListStore;
import com.velmeto.android.storage.cache.VersionedPage;
import com.velmeto.android.data.task.TaskRunner;
import com.velmeto.android.models.GlobalStatusModel;
import com.velmeto.android.models.UpcomingItemModel;

import java.util.ArrayList;

public class UpcomingDressRepository implements ItemRepository<UpcomingItemModel> {

    private static UpcomingDressRepository instance = null;

    private PagedListStore<UpcomingItemModel> cache;

    private UpcomingDressRepository() {
        this.cache = PagedListStore.upcomingStore;
    }

    public static UpcomingDressRepository getInstance() {
        // The first call creates the instance; later calls return that same object.
        if (instance == null) {
            instance = new UpcomingDressRepository();
        }

        return instance;
    }

    @Override
    public int getIndex(GlobalStatusModel status) {
        // Shifts the status value down by one, so dress 1 gives index 0 and 0 gives -1.
        return (status.dress - 1);
    }

    @Override
    public VersionedPage<UpcomingItemModel> getCache(int identifier) {
        return this.cache.getBlock(identifier);
    }

    @Override
    public ArrayList<UpcomingItemModel> fetchItems(int start, int count) {
        // The result is whatever TaskRunner.run returns for the fetcher, typed as the item list.
        return new TaskRunner<ArrayList<UpcomingItemModel>>().run(
                new UpcomingDressFetcher(
                        this, start, count
                )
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
