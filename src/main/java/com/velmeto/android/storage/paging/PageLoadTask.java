/*
 * Background task behind Paginator.load. Under the paginator's lock it first prepends any new
 * items found at the head of the source, then appends the next page after the items already held,
 * and finally hands a snapshot of all items to a weakly held listener.
 */
package com.velmeto.android.storage.paging;

import com.velmeto.android.core.async.BaseAsyncTask;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

class PageLoadTask<DATA, TOKEN, CONTAINER> extends BaseAsyncTask<Object, Object, PageResult<DATA>> {
    final Paginator<DATA, TOKEN, CONTAINER> paginator;
    final PagingState<DATA, TOKEN, CONTAINER> state;
    final WeakReference<PageListener<DATA>> listenerRef;

    PageLoadTask(Paginator<DATA, TOKEN, CONTAINER> paginator, PagingState<DATA, TOKEN, CONTAINER> state,
            WeakReference<PageListener<DATA>> listenerRef) {
        this.paginator = paginator;
        this.state = state;
        this.listenerRef = listenerRef;
    }

    @Override
    protected PageResult<DATA> runInBackground(Object... params) {
        return fetchPageInBackground(params);
    }

    protected void deliverResult(PageResult<DATA> result, Exception error) {
        // Clears the running marker before the callbacks, so a listener can start the next load at
        // once.
        state.runningTask = null;
        PageListener<DATA> listener = listenerRef.get();
        if (listener != null) {
            if (result != null) {
                listener.onLoaded(result);
            }
            if (error != null) {
                listener.onError(error);
            }
        }
    }

    @Override
    protected void onPostExecute(PageResult<DATA> result, Exception error) {
        deliverResult(result, error);
    }

    protected PageResult<DATA> fetchPageInBackground(Object... params) {
        PageResult<DATA> result;
        synchronized (paginator.lock) {
            result = new PageResult<DATA>();
            paginator.collectItems(state, result);
            // The page to fetch follows from the number of items held; example: 40 items with
            // pageSize 20 give page 2.
            int pageIndex = state.items.size() / this.paginator.pageSize;
            result.pageItems = new ArrayList<DATA>();
            paginator.appendPage(state, result, pageIndex);
            // Keeps fetching while the last page came back full but fewer than half a page of new
            // items were added, as happens when fetched items were already known. Example: with
            // pageSize 20, a full page holding only 5 new items leads to the next page.
            while (state.lastPageSize == this.paginator.pageSize
                    && result.pageItems.size() < this.paginator.pageSize / 2) {
                pageIndex++;
                paginator.appendPage(state, result, pageIndex);
            }
            // The copy is taken inside the lock, so the listener gets a snapshot unaffected by
            // later changes.
            result.allItems = new ArrayList<DATA>(state.items);
        }
        return result;
    }
}
