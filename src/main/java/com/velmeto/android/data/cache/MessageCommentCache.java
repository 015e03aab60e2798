package com.velmeto.android.data.cache;

import com.velmeto.android.storage.paging.PageListener;
import com.velmeto.android.storage.paging.Paginator;
import com.velmeto.android.storage.paging.PagingState;
import com.velmeto.android.models.MessageCommentModel;

/**
 * Single lazily created instance. The same storage is passed to every load, so paging state lives
 * in this one object until the logged-in user changes.
 */
public class MessageCommentCache {
    private static MessageCommentCache instance = null;

    private Paginator<MessageCommentModel, String, Object> cache = new Paginator<>(20,
            new MessageCommentLoader(this));

    private PagingState<MessageCommentModel, String, Object> storage = new PagingState<>(new Object());

    private MessageCommentCache(){
    }

    /**
     * Created on the first call and reused afterwards.
     */
    public static MessageCommentCache getInstance(){
        if(instance == null){
            instance = new MessageCommentCache();
        }

        return instance;
    }

    /** Drops the lists, so the next load starts over for the account now logged in. */
    public static void reset() {
        instance = null;
    }

    public void loadComments(PageListener<MessageCommentModel> listener) {
        cache.load(this.storage, listener);
    }
}
