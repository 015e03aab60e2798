package com.velmeto.android.data.cache;

import com.velmeto.android.storage.paging.PageListener;
import com.velmeto.android.storage.paging.Paginator;
import com.velmeto.android.storage.paging.PagingState;
import com.velmeto.android.models.MessageOtherModel;

/**
 * Same pattern as the comment cache: one lazily created instance whose storage is passed to every
 * load until the logged-in user changes.
 */
public class MessageOtherCache {
    private static MessageOtherCache instance = null;
    private Paginator<MessageOtherModel, String, Object> cache = new Paginator<>(20,
            new MessageOtherLoader(this));
    private PagingState<MessageOtherModel, String, Object> storage = new PagingState<>(new Object());

    private MessageOtherCache(){
    }

    public static MessageOtherCache getInstance(){
        if(instance == null){
            instance = new MessageOtherCache();
        }

        return instance;
    }

    /** Drops the lists, so the next load starts over for the account now logged in. */
    public static void reset() {
        instance = null;
    }

    /**
     * Every call passes the same storage object.
     */
    public void loadOtherMessages(PageListener<MessageOtherModel> listener){
        cache.load(this.storage, listener);
    }
}
