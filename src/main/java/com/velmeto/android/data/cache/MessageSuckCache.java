package com.velmeto.android.data.cache;

import com.velmeto.android.storage.paging.PageListener;
import com.velmeto.android.storage.paging.Paginator;
import com.velmeto.android.storage.paging.PagingState;
import com.velmeto.android.models.MessageSuckModel;

/**
 * A single notification list paged 20 at a time. There is no key, so one state serves every load
 * until the logged-in user changes.
 */
public class MessageSuckCache {
    private Paginator<MessageSuckModel, String, Object> paginator;
    private PagingState<MessageSuckModel, String, Object> state;
    private static MessageSuckCache instance = null;

    private MessageSuckCache() {
        paginator = new Paginator<>(20, new MessageSuckLoader(this));
        // The new Object only fills the key slot; the loader never reads it.
        state = new PagingState<>(new Object());
    }

    public static MessageSuckCache getInstance() {
        if(instance == null) {instance = new MessageSuckCache();}
        return instance;
    }

    /** Drops the lists, so the next load starts over for the account now logged in. */
    public static void reset() {
        instance = null;
    }

    public void load(PageListener<MessageSuckModel> listener) {
        this.paginator.load(this.state, listener);
    }
}
