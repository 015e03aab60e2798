/*
 * Loads the stretch just below a known position. In the background it starts one below objects[0]
 * and reads down to the head of that position's page, returning no upper bound and that head as
 * lowerIndex; results reach a weakly held callback.
 */
package com.velmeto.android.data.cache;

import com.velmeto.android.core.async.BaseAsyncTask;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

class PreviousPageTask extends BaseAsyncTask {
    final PagedCache owner;
    final WeakReference<PageCallback> callbackRef;

    PreviousPageTask(PagedCache owner, WeakReference<PageCallback> callbackRef){
        this.owner = owner;
        this.callbackRef = callbackRef;
    }

    protected void deliverResult(PageResult result, Exception error){
        PageCallback callback = callbackRef.get();
        if(callback != null){
            if(result != null){
                callback.onSuccess(result);
            }
            if(error != null){
                callback.onError(error);
            }
        }
    }

    protected PageResult computePreviousPage(Integer[] objects) {
        // The current top serves only loadRange's check: a memo more than one above it makes
        // loadRange throw IllegalArgumentException.
        int endIndex = owner.getCount();
        int stIndex = objects[0] - 1;
        int edIndex = com.velmeto.android.storage.cache.PageIndex.encode(
                Math.max(com.velmeto.android.storage.cache.PageIndex.pageOf(stIndex), 0), 0);
        ArrayList data = new ArrayList<>(owner.loadRange(endIndex, stIndex, edIndex));
        PageResult result = new PageResult();
        result.upperIndex = null;
        result.lowerIndex = new PageIndex(edIndex);
        result.items = data;
        return result;
    }
    @Override
    protected Object runInBackground(Object[] objects) {
        return computePreviousPage((Integer[]) objects);
    }

    @Override
    protected void onPostExecute(Object data, Exception error) {
        deliverResult((PageResult)data, error);
    }
}
