/*
 * Performs one AsyncLoader.store in the background for storeAsync; it returns null and its
 * onPostExecute does nothing, so neither success nor an error reaches the caller.
 */
package com.velmeto.android.data.cache.loader;

import com.velmeto.android.core.async.BaseAsyncTask;

class AsyncStoreTask<LOCATION, DATA> extends BaseAsyncTask<Object, Object, Object> {

    final AsyncLoader<LOCATION, DATA> owner;
    final LOCATION location;
    final DATA data;

    AsyncStoreTask(AsyncLoader<LOCATION, DATA> owner, LOCATION location, DATA data){
        this.owner = owner;
        this.location = location;
        this.data = data;
    }

    @Override
    protected Object runInBackground(Object[] objects) {
        owner.store(this.location, this.data);
        return null;
    }

    @Override
    protected void onPostExecute(Object data, Exception error) {

    }
}
