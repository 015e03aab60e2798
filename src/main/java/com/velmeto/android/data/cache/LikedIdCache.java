/*
 * A lazy singleton wrapping an ItemLoader. load fills it through LikedIdSource, and contains then
 * answers membership by id.
 */
package com.velmeto.android.data.cache;

import com.velmeto.android.storage.cache.StringFlagStore;
import com.velmeto.android.storage.paging.ItemLoader;
import com.velmeto.android.storage.paging.LoadListener;

/**
 * Membership set of the ids of the items the user liked, loaded through LikedIdSource. It is
 * kept under StringFlagStore.likedIds, separate from the other ItemLoader caches.
 */
public class LikedIdCache {
    private ItemLoader loader;
    private static LikedIdCache instance = null;

    /**
     * The source only stores the owner, so passing this before construction ends is harmless here.
     */
    private LikedIdCache() { this.loader = new ItemLoader(StringFlagStore.likedIds, new LikedIdSource(this)); }

    /**
     * Created on the first call; later calls return the same instance.
     */
    public static LikedIdCache getInstance() {
        if(instance == null) { instance = new LikedIdCache(); }
        return instance;
    }

    public void load(LoadListener listener) {this.loader.load(listener);}

    /**
     * The answer comes straight from the loader's stored ids.
     */
    public boolean contains(String itemId) {return this.loader.contains(itemId);}
}
