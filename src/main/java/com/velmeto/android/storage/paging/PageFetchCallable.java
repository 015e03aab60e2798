package com.velmeto.android.storage.paging;

import com.velmeto.android.data.task.Task;

import java.util.ArrayList;

/**
 * Task that fetches one page of the container from the paginator's PageSource. The container
 * and page index are fixed when the object is built.
 */
class PageFetchCallable<DATA, TOKEN, CONTAINER> implements Task<ArrayList<DATA>> {
    final Paginator<DATA, TOKEN, CONTAINER> paginator;
    

    final CONTAINER container;
    final int pageIndex;
    
    PageFetchCallable(Paginator<DATA, TOKEN, CONTAINER> paginator, CONTAINER container, int pageIndex) {
        this.paginator = paginator;
        this.container = container;
        this.pageIndex = pageIndex;
    }

    @Override
    public ArrayList<DATA> call() {
        return fetchContainer();
    }
    
    public ArrayList<DATA> fetchContainer() {
        return this.paginator.source.fetchPage(container, pageIndex);
    }

}
