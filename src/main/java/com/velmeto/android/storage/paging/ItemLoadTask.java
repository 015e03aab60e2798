/*
 * Background task that refreshes an ItemLoader's flag store. It fetches all ids from the loader's
 * IdSource through a TaskRunner, replaces the store's contents with exactly those ids, and then
 * reports an empty LoadResult or an error to a weakly held listener.
 */
package com.velmeto.android.storage.paging;

import com.velmeto.android.core.async.BaseAsyncTask;
import com.velmeto.android.data.task.TaskRunner;

import java.lang.ref.WeakReference;

class ItemLoadTask extends BaseAsyncTask<Object, Object, LoadResult> {

    final ItemLoader loader;
    /**
     * A weak reference, so a pending load does not keep the listener alive; if the listener has
     * been collected, the outcome is dropped.
     */
    final WeakReference<LoadListener> listenerRef;
    
    ItemLoadTask(ItemLoader loader, WeakReference<LoadListener> listenerRef) {
        this.loader = loader;
        this.listenerRef = listenerRef;
    }

    @Override
    protected LoadResult runInBackground(Object... params) {
        return fetchInBackground(params);
    }
    
    /**
     * Either callback or both may fire, depending on which of result and error are non-null.
     */
    protected void deliverResult (LoadResult result, Exception error) {
        LoadListener listener = listenerRef.get();
        if (listener != null) {
            if (result != null)
                listener.onLoaded(result);
            if (error != null)
                listener.onError(error);
        }
    }
    
    @Override
    protected void onPostExecute(LoadResult result, Exception error) {
        deliverResult(result, error);
    }

    protected LoadResult fetchInBackground (Object... params) {
        //Fetch the ids;
        IdListCallable callable = new IdListCallable(this);        
        TaskRunner<String[]> caller = new TaskRunner<String[]>();
        String[] ids = caller.run(callable);
        
        //update cached flagset, under the store's lock so no reader sees it half filled
        synchronized (loader.cache) {
            // Clearing before adding means ids missing from the new list stop being selected.
            loader.cache.clear();
            for (String id : ids)
                loader.cache.setSelected(id, true);
        }
        
        return new LoadResult();
    }
}
