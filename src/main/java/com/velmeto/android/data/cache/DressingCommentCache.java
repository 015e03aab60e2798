/*
 * Keeps paged comment lists per feed id. One lazily created instance pairs a Paginator, which
 * pages 10 at a time through DressingCommentLoader, with an LruCache of size 25 holding
 * PagingState objects keyed by feed id. load and remove look up or create the feed's state, then
 * hand it to the shared paginator, so a feed's paging progress lives in whichever state object the
 * cache returns.
 */
package com.velmeto.android.data.cache;

import com.velmeto.android.storage.cache.LruCache;
import com.velmeto.android.storage.paging.PageListener;
import com.velmeto.android.storage.paging.Paginator;
import com.velmeto.android.storage.paging.PagingState;
import com.velmeto.android.models.DressingCommentModel;

public class DressingCommentCache {
    private Paginator<DressingCommentModel, String, String> commentStore;
    private LruCache<PagingState<DressingCommentModel, String, String>> commentCache;
    private static DressingCommentCache instance = null;

    private DressingCommentCache() {
        commentCache = new LruCache<>(25);
        commentStore = new Paginator<>(10, new DressingCommentLoader(this));
    }

    /**
     * On a miss a new state is created and stored, so a feed whose entry has left the cache gets a
     * new state object rather than null.
     */
    private PagingState<DressingCommentModel, String, String> getState(String feedId) {
        PagingState<DressingCommentModel, String, String> state = commentCache.get(feedId);
        if (state == null) {
            state = new PagingState<>(feedId);
            commentCache.put(feedId, state);
        }
        return state;
    }

    public static DressingCommentCache getInstance() {
        if(instance== null) {instance = new DressingCommentCache();}
        return instance;
    }

    /**
     * Returns the same lazily created instance as getInstance.
     */
    public static DressingCommentCache getCache() {
        if(instance==null) {instance = new DressingCommentCache();}
        return instance;
    }

    public void load(String feedId, PageListener<DressingCommentModel> listener) {
        PagingState<DressingCommentModel, String, String> state = getState(feedId);
        this.commentStore.load(state, listener);
    }

    /**
     * This also goes through getState, so removing from a feed never loaded first creates a state
     * for it.
     */
    public void remove(String feedId, String commentId) {
        PagingState<DressingCommentModel, String, String> state = getState(feedId);
        this.commentStore.remove(state, commentId);
    }
}
