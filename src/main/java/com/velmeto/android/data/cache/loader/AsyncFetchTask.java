/*
 * Runs one AsyncLoader.fetch for a stored location in the background and reports to a weakly held
 * LoadCallback. A non-null value goes to onSuccess and an error to onError; a null value with no
 * error, or a callback already collected, leads to no call at all.
 */
package com.velmeto.android.data.cache.loader;

import com.velmeto.android.core.async.BaseAsyncTask;

import java.io.IOException;
import java.lang.ref.WeakReference;

class AsyncFetchTask<LOCATION, DATA> extends BaseAsyncTask {
    final AsyncLoader<LOCATION, DATA> owner;
    final LOCATION location;
    final WeakReference<LoadCallback<DATA>> callbackRef;

    AsyncFetchTask(AsyncLoader<LOCATION, DATA> owner, LOCATION location, WeakReference<LoadCallback<DATA>> callbackRef){
        this.owner = owner;
        this.location = location;
        this.callbackRef = callbackRef;
    }

    @Override
    protected Object runInBackground(Object[] objects) throws IOException {
        return owner.fetch(this.location);
    }

    @Override
    protected void onPostExecute(Object data, Exception error) {
        LoadCallback<DATA> callback = this.callbackRef.get();
        if(callback != null){
            if(data != null){
                callback.onSuccess((DATA)data);
            }
            if(error != null){
                callback.onError(error);
            }
        }
    }
}
