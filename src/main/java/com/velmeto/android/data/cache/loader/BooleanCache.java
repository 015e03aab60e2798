/*
 * Exposes per-id flags from a StringFlagStore through the AsyncLoader interface, so reads and
 * writes can run off the calling thread. Three shared instances exist, over the likedIds, favIds
 * and remindIds stores; fetch reads isSelected and store writes setSelected.
 */
package com.velmeto.android.data.cache.loader;

import com.velmeto.android.request.transport.RequestValidator;
import com.velmeto.android.storage.cache.StringFlagStore;

public class BooleanCache extends AsyncLoader<String, Boolean> {

    public static final BooleanCache liked = new BooleanCache(StringFlagStore.likedIds);

    public static final BooleanCache faved = new BooleanCache(StringFlagStore.favIds);

    public static final BooleanCache reminded = new BooleanCache(StringFlagStore.remindIds);

    private StringFlagStore lookupStore;

    private BooleanCache(StringFlagStore lookup){
        RequestValidator.getInstance().requireNonNull(lookup, "lookup");
        this.lookupStore = lookup;
    }

    @Override
    public Boolean fetch(String id) {
        return lookupStore.isSelected(id);
    }

    @Override
    public void store(String id, Boolean selectedFlag) {
        lookupStore.setSelected(id, selectedFlag);
    }
}
