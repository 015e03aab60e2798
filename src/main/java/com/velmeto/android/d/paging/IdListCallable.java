package com.velmeto.android.d.paging;

import com.velmeto.android.core.async.Producer;

/**
 * Producer that returns the ids from the owning task's loader's IdSource.
 */
class IdListCallable implements Producer<String[]> {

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
