/*
 * Loads positions added above a known one. In the background it takes the current top from
 * getCount and loads downward with loadRange, but never to or below the position passed in as
 * objects[0]; the weakly held callback may get onSuccess, onError, both or neither.
 */
package com.velmeto.android.data.cache;

import com.velmeto.android.core.async.BaseAsyncTask;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

class NextPageTask extends BaseAsyncTask {
    final PagedCache owner;
    final WeakReference<PageCallback> callbackRef;

    NextPageTask(PagedCache owner, WeakReference<PageCallback> callbackRef){
        this.owner = owner;
        this.callbackRef = callbackRef;
    }
    protected PageResult computeNextPage(Integer[] objects) {
            int endIndex = owner.getCount();
            int edIndex = com.velmeto.android.storage.cache.PageIndex.encode(Math.max(com.velmeto.android.storage.cache.PageIndex.pageOf(endIndex) - 1, 0), 0);
            // Raising the bound to memo + 1 keeps the known position out: with memo 40 and a page
            // bound of 30 the load stops at 41, and if the top is still 40 the loop in loadRange
            // never runs and the list is empty.
            edIndex = Math.max(edIndex, objects[0] + 1);
            ArrayList data = new ArrayList<>(owner.loadRange(endIndex, endIndex, edIndex));
            PageResult result = new PageResult();
            result.upperIndex = new PageIndex(endIndex);
            // Null when the memo + 1 floor was used, as in the 41 case; when the page bound is
            // higher, say 50, lowerIndex is 50.
            result.lowerIndex =  edIndex != objects[0] + 1 ? new PageIndex(edIndex) : null;
            result.items = new ArrayList<>(data);
            return result;
    }
    @Override
    protected Object runInBackground(Object[] objects) {
        return computeNextPage((Integer[]) objects);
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
}
