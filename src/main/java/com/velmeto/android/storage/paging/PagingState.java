/*
 * Paging state for one list, used by a Paginator: the container to fetch from, the ordered items
 * with their token set, the size of the last page fetched, and a weak reference to the running
 * load task.
 */
package com.velmeto.android.storage.paging;

import android.os.AsyncTask;

import java.lang.ref.WeakReference;
import java.util.HashSet;
import java.util.LinkedList;

public class PagingState<DATA, TOKEN, CONTAINER> {
    CONTAINER container;
    HashSet<TOKEN> tokens;
    LinkedList<DATA> items;
    WeakReference<AsyncTask> runningTask;
    /**
     * Starts at 0, so appendPage fetches the first page while items are empty.
     */
    int lastPageSize;
    
    public PagingState (CONTAINER container) {
        this.container = container;
        this.tokens = new HashSet<TOKEN>();
        this.items = new LinkedList<DATA>();
        this.runningTask = null;
        this.lastPageSize = 0;
    }
}
