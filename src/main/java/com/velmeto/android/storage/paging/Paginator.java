/*
 * Loads a list page by page from a PageSource into a PagingState, keeping the items in order and
 * de-duplicated by token. load starts at most one PageLoadTask per state at a time, and remove
 * deletes one item; both run on the thread pool and share the lock field, under which the tasks
 * call collectItems and appendPage. collectItems finds items newly added at the head of the source
 * and prepends them. appendPage adds the next page at the tail and records its size, so a short
 * page marks the end.
 */
package com.velmeto.android.storage.paging;

import android.os.AsyncTask;

import com.velmeto.android.data.task.TaskRunner;

import java.io.IOException;
import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.LinkedList;

public class Paginator<DATA, TOKEN, CONTAINER> {

    /**
     * Guards every PagingState change made by this paginator's load and remove tasks.
     */
    final Object lock = new Object();
    
    int pageSize;
    PageSource<DATA, TOKEN, CONTAINER> source;
    
    public Paginator (int pageSize, PageSource<DATA, TOKEN, CONTAINER> source) {
        this.pageSize = pageSize;
        this.source = source;
    }

    private ArrayList<DATA> fetchPage(CONTAINER container, int pageIndex) {
        PageFetchCallable<DATA, TOKEN, CONTAINER> callable = new PageFetchCallable<DATA, TOKEN, CONTAINER>(this,
                container, pageIndex);
        TaskRunner<ArrayList<DATA>> caller = new TaskRunner<ArrayList<DATA>>();
        ArrayList<DATA> list = caller.run(callable);
        return list;
    }

    void collectItems (PagingState<DATA, TOKEN, CONTAINER> state, PageResult<DATA> result) {
        // On the first load there is nothing to compare against, so appendPage alone fills the
        // list.
        if (state.items.size() == 0)
            return;
        
        LinkedList<DATA> collector = new LinkedList<DATA>();
        HashSet<TOKEN> collectedTokens = new HashSet<TOKEN>();
        int pageIndex = 0;
        boolean noIntersect = true;
        // Reads pages from 0 until one is empty or contains a token already held; each new token
        // is collected once, and unknown items after the first known token on that same page are
        // still collected.
        while (noIntersect) {
            ArrayList<DATA> page = this.fetchPage(state.container, pageIndex);
            if (page.size() == 0)
                noIntersect = false;
            for (DATA item : page) {
                TOKEN token = source.tokenOf(item);
                if (!state.tokens.contains(token)) {
                    if (!collectedTokens.contains(token)) {
                        collector.add(item);
                        collectedTokens.add(token);
                    }
                } else {
                    noIntersect = false;
                }
            }
            pageIndex++;
        }
        // Walking the collector backwards with addFirst keeps source order at the head; example:
        // collected A, B gives items A, B, then the old items.
        for (int index = collector.size()-1; index >= 0; index--) {
            state.items.addFirst(collector.get(index));
            state.tokens.add(source.tokenOf(collector.get(index)));                    
        }
        // addedItems stays null when the state was empty.
        result.addedItems = new ArrayList<DATA>(collector);
    }
    
    final void appendPage (PagingState<DATA, TOKEN, CONTAINER> state, PageResult<DATA> result, int pageIndex) {
        // Once a short page has been seen, no more pages are fetched; an empty state fetches
        // regardless. Example: with pageSize 20 and lastPageSize 7, this returns at once.
        if (state.lastPageSize != this.pageSize && state.items.size() > 0)
            return;
        LinkedList<DATA> pageItems = new LinkedList<DATA>();
        ArrayList<DATA> page = this.fetchPage(state.container, pageIndex);
        // append new items, ignore existing items
        for (DATA item : page) {
            // Items whose token is already held are skipped, so overlap from shifted pages is not
            // added twice.
            if (!state.tokens.contains(source.tokenOf(item))) {
                pageItems.addLast(item);
                state.items.addLast(item);
                state.tokens.add(source.tokenOf(item));
            }
        }
        result.pageItems.addAll(pageItems);
        // The raw page size, not the count of new items, decides whether more pages exist.
        state.lastPageSize = page.size();
    }
    
    public void load (PagingState<DATA, TOKEN, CONTAINER> state, PageListener<DATA> listener) {
        WeakReference<PageListener<DATA>> listenerRef = new WeakReference<PageListener<DATA>>(listener);

        AsyncTask runningTask = null;
        if (state.runningTask != null)
            runningTask = state.runningTask.get();
        // Starts a task only if none is recorded, or the recorded one has finished or been
        // collected; otherwise the listener gets an IOException at once, on the calling thread.
        if (runningTask == null || runningTask.getStatus() == AsyncTask.Status.FINISHED) {
            PageLoadTask<DATA, TOKEN, CONTAINER> loadTask = new PageLoadTask<DATA, TOKEN, CONTAINER>(this, state, listenerRef);
            state.runningTask = new WeakReference<AsyncTask>(loadTask);
            loadTask.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
        }
        else {
            listener.onError(new IOException("Request is already running!"));
        }
    }

    /**
     * No callback reports when the item has been removed.
     */
    public void remove(PagingState<DATA, TOKEN, CONTAINER> state, TOKEN token) {
        PageRemoveTask<DATA, TOKEN, CONTAINER> removeTask = new PageRemoveTask<DATA, TOKEN, CONTAINER>(this, state, token);
        removeTask.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
    }

}
