package com.velmeto.android.storage.paging;

import com.velmeto.android.data.task.Task;

/**
 * Task that returns the ids from the owning task's loader's IdSource.
 */
class IdListCallable implements Task<String[]> {

    final ItemLoadTask task;
    
    IdListCallable (ItemLoadTask task) {
        this.task = task;
    }

    @Override
    public String[] call() {
        return fetchIds();
    }
    
    public String[] fetchIds() {
        return this.task.loader.idSource.getIds();
    }

}
