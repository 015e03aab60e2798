package com.velmeto.android.data.cache;

import com.velmeto.android.storage.paging.PageListener;
import com.velmeto.android.storage.paging.Paginator;
import com.velmeto.android.storage.paging.PagingState;
import com.velmeto.android.models.DressingItemModel;
import com.velmeto.android.models.FavType;

import java.util.Hashtable;

/**
 * Favourite items paged 40 at a time. There is one paging state per FavType, and each state lives
 * until the logged-in user changes.
 */
public class DressingItemCache {
    private Paginator<DressingItemModel, String, FavType> paginator;
    private Hashtable<FavType, PagingState<DressingItemModel, String, FavType>> states;
    private static DressingItemCache instance = null;

    private DressingItemCache() {
        paginator = new Paginator<>(40, new DressingItemLoader(this));
        states = new Hashtable<>();
    }

    /**
     * Creates the state on first use, so load and remove never get null. Hashtable rejects null
     * keys, so a null favType throws NullPointerException.
     */
    private PagingState<DressingItemModel, String, FavType> stateFor(FavType favType) {
        if(!states.containsKey(favType)) {
            states.put(favType, new PagingState<DressingItemModel, String, FavType>(favType));
        }
        return states.get(favType);
    }

    public static DressingItemCache getInstance() {
        if(instance == null) { instance = new DressingItemCache(); }
        return instance;
    }

    /** Drops the lists, so the next load starts over for the account now logged in. */
    public static void reset() {
        instance = null;
    }

    public void load(FavType favType, PageListener<DressingItemModel> listener) {
        PagingState<DressingItemModel, String, FavType> state = stateFor(favType);
        this.paginator.load(state, listener);
    }

    public void remove(FavType favType, String itemId) {
        PagingState<DressingItemModel, String, FavType> state = stateFor(favType);
        this.paginator.remove(state, itemId);
    }
}
