package com.velmeto.android.data.cache;

import com.velmeto.android.storage.paging.PageListener;
import com.velmeto.android.storage.paging.Paginator;
import com.velmeto.android.storage.paging.PagingState;
import com.velmeto.android.models.FavType;
import com.velmeto.android.models.UpcomingItemModel;

import java.util.Hashtable;

/**
 * Favourite upcoming items paged 40 at a time. There is one paging state per FavType, and each
 * state lives until the logged-in user changes.
 */
public class UpcomingItemCache {
    private Paginator<UpcomingItemModel, String, FavType> paginator;
    private Hashtable<FavType, PagingState<UpcomingItemModel, String, FavType>> states;
    private static UpcomingItemCache instance = null;

    private UpcomingItemCache() {
        paginator = new Paginator<>(40, new UpcomingItemLoader(this));
        states = new Hashtable<>();
    }

    /**
     * Creates the state on first use, so load and remove never get null. Hashtable rejects null
     * keys, so a null favType throws NullPointerException.
     */
    private PagingState<UpcomingItemModel, String, FavType> stateFor(FavType favType) {
        if(!states.containsKey(favType)) {
            states.put(favType, new PagingState<UpcomingItemModel, String, FavType>(favType));
        }
        return states.get(favType);
    }

    public static UpcomingItemCache getInstance() {
        if(instance == null) { instance = new UpcomingItemCache(); }
        return instance;
    }

    /** Drops the lists, so the next load starts over for the account now logged in. */
    public static void reset() {
        instance = null;
    }

    public void load(FavType favType, PageListener<UpcomingItemModel> listener) {
        PagingState<UpcomingItemModel, String, FavType> state = stateFor(favType);
        this.paginator.load(state, listener);
    }

    public void remove(FavType favType, String itemId) {
        PagingState<UpcomingItemModel, String, FavType> state = stateFor(favType);
        this.paginator.remove(state, itemId);
    }
}
