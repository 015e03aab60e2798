/*
 * Caches pages of list items as JSON strings in a RingBuffer keyed by page index, and keeps an
 * id-to-page Hashtable so single items can be found or replaced. putBlock stores a page only when
 * its version is at least that of the cached one, first dropping the old page's ids and then
 * indexing the new ones. getItemById and updateItem go through the index, deserialize the page and
 * scan it with the IdResolver. Shared static instances exist for dressing, repo and upcoming
 * items, and getUpcomingStore builds one store per UpcomingType on demand.
 */
package com.velmeto.android.storage.cache;

import android.util.Log;

import com.velmeto.android.request.transport.GsonConverter;
import com.velmeto.android.request.transport.JsonConverter;
import com.velmeto.android.models.DressingItemModel;
import com.velmeto.android.models.UpcomingItemModel;
import com.velmeto.android.models.UpcomingType;

import java.lang.reflect.Type;
import java.util.Hashtable;

public class PagedListStore<DATA> extends AbstractStore<Integer, VersionedPage<DATA>> {

    public final static PagedListStore<DressingItemModel> dressingStore 
                = new PagedListStore<DressingItemModel>(new DressingIdResolver(), new DressingListToken().getType());
    
    public final static PagedListStore<DressingItemModel> repoStore 
                = new PagedListStore<DressingItemModel>(new RepoIdResolver(), new RepoListToken().getType());
    
    public final static PagedListStore<UpcomingItemModel> upcomingStore 
                = new PagedListStore<UpcomingItemModel>(new UpcomingIdResolver(), new UpcomingListToken().getType());
    
    /**
     * Created on the first getUpcomingStore call; each type gets its own store with a separate
     * ring and index.
     */
    private static Hashtable<UpcomingType, PagedListStore<UpcomingItemModel>> upcomingStores = null;

    /**
     * Repeated calls with the same type return the same store.
     */
    public static PagedListStore<UpcomingItemModel> getUpcomingStore(UpcomingType type) {
        if (upcomingStores == null)
            upcomingStores = new Hashtable<UpcomingType, PagedListStore<UpcomingItemModel>>();
        if (!upcomingStores.containsKey(type)) {
            PagedListStore<UpcomingItemModel> store = new PagedListStore<UpcomingItemModel>(
                    new UpcomingTypeIdResolver(), new UpcomingTypeListToken().getType());
            upcomingStores.put(type, store);
        }
        return upcomingStores.get(type);
    }

    /**
     * Holds serialized pages; only page indices within 500 of the highest one seen stay reachable,
     * and older ones read back as null.
     */
    private RingBuffer<String> pageRing = new RingBuffer<String>();
    private JsonConverter<VersionedPage<DATA>> pageCodec;
    private IdResolver<DATA> resolver;
    /**
     * Maps each item id to the page it was last stored in; an entry can outlive its page once the
     * ring drops it, and lookups then find no page and return null.
     */
    private Hashtable<String, Integer> idToPage = new Hashtable<String, Integer>();

    private PagedListStore(IdResolver<DATA> resolver, Type dataType) {
        this.pageCodec = new GsonConverter<VersionedPage<DATA>>(dataType);
        this.resolver = resolver;
    }

    /**
     * Returns null when the ring holds no string for that index; reading an index above the ring's
     * base advances it, which can clear older slots.
     */
    public synchronized VersionedPage<DATA> getBlock(Integer pageIndex) {
        String data = pageRing.get(pageIndex);
        if (data == null)
            return null;
        return pageCodec.deserialize(data);
    }
    
    /**
     * Finds the page through idToPage, then scans it for the first item whose resolved id equals
     * id; returns null if the id is unknown, the page is gone or nothing matches.
     */
    public synchronized DATA getItemById(String id) {
        DATA item = null;
        Integer pageIndex = idToPage.get(id);
        if (pageIndex != null) {
            VersionedPage<DATA> page = this.getBlock(pageIndex);
            if (page != null) {
                int size = page.items.size();
                for (int i = 0; i < size; i++) {
                    if (id.equals(this.resolver.idOf(page.items.get(i)))) {
                        item = page.items.get(i);
                        break;
                    }
                }
            }
        }
        return item;
    }

    public synchronized void putBlock(Integer pageIndex, VersionedPage<DATA> data) {
        // Version rule: an incoming page with a lower version than the cached one is ignored, and
        // an equal or higher one replaces it.
        VersionedPage<DATA> earlyPage = this.getBlock(pageIndex);
        if (earlyPage != null) {
            // Example: with cached version 3, incoming version 3 or 4 replaces it, and version 2
            // returns with no change.
            if (earlyPage.version <= data.version)
                for (DATA item : earlyPage.items) {
                    String id = this.resolver.idOf(item);
                    Log.d("ListItemStorageBugCheck", String.format("Is Id Null? %b", id == null));
                    // The old page's ids are removed before the new ones are indexed, so ids that
                    // left this page stop pointing to it.
                    this.idToPage.remove(id);
                }
            else {
                return;
            }
        }
        // An id that appears on several pages ends up mapped to the page written last.
        for (DATA item : data.items) {
            String id = this.resolver.idOf(item);
            this.idToPage.put(id, pageIndex);
        }
        // Writing an index above the ring's base advances it and may clear slots for much older
        // pages.
        pageRing.set(pageIndex, pageCodec.serialize(data));
    }

    /**
     * Replaces every item whose id matches, then re-serializes the whole page into the same slot;
     * unknown ids or dropped pages leave everything unchanged, and idToPage still maps id to this
     * page.
     */
    public synchronized void updateItem(String id, DATA data) {
        Integer pageIndex = this.idToPage.get(id);
        if (pageIndex != null) {
            VersionedPage<DATA> page = this.getBlock(pageIndex);
            if (page != null) {
                int size = page.items.size();
                for (int i = 0; i < size; i++) {
                    DATA item = page.items.get(i);
                    String itemId = this.resolver.idOf(item);
                    if (id.equals(itemId))
                        page.items.set(i, data);
                }
                pageRing.set(pageIndex, pageCodec.serialize(page));
            }
        }
    }

}
