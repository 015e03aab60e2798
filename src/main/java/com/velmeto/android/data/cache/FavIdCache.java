/*
 * Shared holder that lets an ItemLoader fill the favIds flag store from FavIdSource; load passes
 * the listener straight to that loader, and contains asks the same loader whether an id is among
 * the favourites.
 */
package com.velmeto.android.data.cache;

import com.velmeto.android.storage.cache.StringFlagStore;
import com.velmeto.android.storage.paging.ItemLoader;
import com.velmeto.android.storage.paging.LoadListener;

/**
 * Membership set of favourite ids across all three favourite types, kept under
 * StringFlagStore.favIds.
 */
public class FavIdCache {
    private ItemLoader loader;
    private static FavIdCache instance = null;

    private FavIdCache() { this.loader = new ItemLoader(StringFlagStore.favIds, new FavIdSource(this)); }

    public static FavIdCache getInstance() {
        if(instance == null) { instance = new FavIdCache(); }
        return instance;
    }

    public void load(LoadListener listener) {this.loader.load(listener);}

    public boolean contains(String favItemId) {return this.loader.contains(favItemId);}
}
