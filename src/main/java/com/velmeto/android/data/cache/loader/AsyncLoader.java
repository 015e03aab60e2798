/*
 * Base for keyed stores whose subclasses supply a blocking fetch and store; loadAsync and
 * storeAsync run them on the platform's shared AsyncTask.THREAD_POOL_EXECUTOR, the first reporting
 * through a weakly held callback, the second reporting nothing.
 */
package com.velmeto.android.data.cache.loader;

import android.os.AsyncTask;

import java.io.IOException;
import java.lang.ref.WeakReference;

public abstract class AsyncLoader<LOCATION, DATA> {

    public abstract DATA fetch(LOCATION location) throws IOException;

    public void loadAsync(LOCATION location, LoadCallback<DATA> cb) {
        WeakReference<LoadCallback<DATA>> wrCb = new WeakReference<>(cb);
        new AsyncFetchTask<>(this, location, wrCb).executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
    }

    public abstract void store(LOCATION location, DATA data);

    public void storeAsync(LOCATION location, DATA data) {
        new AsyncStoreTask<>(this, location, data).executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
    }
}
