/*
 * Loads the newest stretch of a PagedCache and hands it to a weakly held PageCallback. In the
 * background it asks getCount for the current top position, reads from there downward with
 * loadRange, and wraps the list and both bounds in a PageResult; onPostExecute then passes it to
 * deliverResult.
 */
package com.velmeto.android.data.cache;

import com.velmeto.android.core.async.BaseAsyncTask;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

class InitialPageTask extends BaseAsyncTask {
    final PagedCache owner;
    final WeakReference<PageCallback> callbackRef;

    InitialPageTask(PagedCache owner, WeakReference<PageCallback> callbackRef){
        this.owner = owner;
        this.callbackRef = callbackRef;
    }

    @Override
    protected Object runInBackground(Object[] objects) {
        return computeInitialPage(objects);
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

    @Override
    protected void onPostExecute(Object data, Exception error) {
        deliverResult((PageResult)data, error);
    }

    protected PageResult computeInitialPage(Object[] objects) {
        int idx = owner.getCount();
        // The lower bound is the encode result for the page below the top's page, clamped at page
        // 0, so with the top on page 0 both arguments to encode are 0.
        int endIdx = com.velmeto.android.storage.cache.PageIndex.encode(
                Math.max(com.velmeto.android.storage.cache.PageIndex.pageOf(idx) - 1, 0), 0);
        ArrayList data = new ArrayList<>(owner.loadRange(idx, idx, endIdx));
        PageResult result = new PageResult();
        result.upperIndex = new PageIndex(idx);
        result.lowerIndex = new PageIndex(endIdx);
        result.items = data;
        return result;
    }
}
