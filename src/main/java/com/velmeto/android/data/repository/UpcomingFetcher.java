/*
 * Task that loads one page of upcoming items of a single type. call builds an
 * UpcomingTypeListRequest using the owning repository's type, the session host, start and count,
 * and runs getResult synchronously on the calling thread.
 */
package com.velmeto.android.data.repository;

import com.velmeto.android.data.cache.AppSession;
import com.velmeto.android.api.upcoming.UpcomingTypeListRequest;
import com.velmeto.android.data.task.Task;
import com.velmeto.android.models.UpcomingItemModel;

import java.util.ArrayList;

class UpcomingFetcher implements Task {
    final UpcomingRepository repository;
    final int start;
    final int count;

    UpcomingFetcher(UpcomingRepository repository, int start, int count) {
        this.repository = repository;
        this.start = start;
        this.count = count;
    }

    @Override
    public Object call() {
        return loadItems();
    }

    public ArrayList<UpcomingItemModel> loadItems() {
        // repository.type is package-private, so this fetcher can read it directly; the host is
        // looked up at each call.
        return UpcomingTypeListRequest.create(
                AppSession.getInstance().getHost(), repository.type, start, count
        ).getResult();
    }
}
