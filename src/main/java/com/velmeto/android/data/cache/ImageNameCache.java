package com.velmeto.android.data.cache;

import com.velmeto.android.storage.cache.StringFlagStore;
import com.velmeto.android.storage.paging.ItemLoader;
import com.velmeto.android.storage.paging.LoadListener;

/**
 * Membership set of image names, loaded through ImageNameSource. It is kept under
 * StringFlagStore.likedIds, separate from the other ItemLoader caches.
 */
public class ImageNameCache {
    private ItemLoader loader;
    private static ImageNameCache instance = null;

    private ImageNameCache() { this.loader = new ItemLoader(StringFlagStore.likedIds, new ImageNameSource(this)); }

    public static ImageNameCache getInstance() {
        if(instance == null) { instance = new ImageNameCache(); }
        return instance;
    }

    public void load(LoadListener listener) {this.loader.load(listener);}

    public boolean contains(String imageName) {return this.loader.contains(imageName);}
}
