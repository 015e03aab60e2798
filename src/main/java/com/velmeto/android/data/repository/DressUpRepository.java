/*
 * Single shared repository for dress-up items. It reads and writes pages in the static
 * PagedListStore.dressingStore and fetches new pages by running a DressUpFetcher through a
 * TaskRunner. It derives its list position from the feeddressup field of a GlobalStatusModel.
 */
package com.velmeto.android.data.repository;

import com.velmeto.android.storage.cache.PagedListStore;
import com.velmeto.android.storage.cache.VersionedPage;
import com.velmeto.android.data.task.TaskRunner;
import com.velmeto.android.models.DressingItemModel;
import com.velmeto.android.models.GlobalStatusModel;

import java.util.ArrayList;

public class DressUpRepository implements ItemRepository<DressingItemModel> {

    private static DressUpRepository instance = null;

    private PagedListStore<DressingItemModel> cache;

    private DressUpRepository() {
        this.cache = PagedListStore.dressingStore;
    }

    public static DressUpRepository getInstance() {
        // The first call creates the instance; later calls return that same object.
        if (instance == null) {
            instance = new DressUpRepository();
        }

        return instance;
    }

    @Override
    public int getIndex(GlobalStatusModel status) {
        // Shifts the status value down by one, so feeddressup 1 gives index 0 and 0 gives -1.
        return (status.feeddressup - 1);
    }

    @Override
    public VersionedPage<DressingItemModel> getCache(int identifier) {
        return this.cache.getBlock(identifier);
    }

    @Override
    public ArrayList<DressingItemModel> fetchItems(int start, int count) {
        // The result is whatever TaskRunner.run returns for the fetcher, typed as the item list.
        return new TaskRunner<ArrayList<DressingItemModel>>().run(
                new DressUpFetcher(
                        this, start, count
                )
        );
    }

    @Override
    public void putCache(int identifier, VersionedPage<DressingItemModel> page) {
        this.cache.putBlock(identifier, page);
    }

    @Override
    public boolean isAvailable(DressingItemModel item) {
        // Items with mark set are reported as unavailable.
        return (!(item.mark));
    }
}
