/*
 * Answers membership checks from a StringFlagStore and refreshes that store asynchronously from an
 * IdSource.
 */
package com.velmeto.android.storage.paging;

import android.os.AsyncTask;

import com.velmeto.android.storage.cache.StringFlagStore;

import java.lang.ref.WeakReference;

public class ItemLoader {

    StringFlagStore cache;
    IdSource idSource;
    
    public ItemLoader(StringFlagStore cache, IdSource idSource) {
        this.cache = cache;
        this.idSource = idSource;
    }

    public void load (LoadListener listener) {
        WeakReference<LoadListener> listenerRef = new WeakReference<LoadListener>(listener);
        // Runs on the thread pool executor, so several loads can run at once, each replacing the
        // store's contents in turn.
        new ItemLoadTask(this, listenerRef).executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
    }
    
    /**
     * Reflects the store as of the last completed load or any other change made to it.
     */
    public boolean contains (String id) {
        return cache.isSelected(id);
    }
}
