/*
 * Task that loads one page of upcoming items without a type filter. call builds an
 * UpcomingListRequest with the session host, start and count, and runs its getResult
 * synchronously. The request therefore runs on whichever thread invokes call.
 */
package com.velmeto.android.data.repository;

import com.velmeto.android.data.cache.AppSession;
import com.velmeto.android.api.upcoming.UpcomingListRequest;
import com.velmeto.android.data.task.Task;
import com.velmeto.android.models.UpcomingItemModel;

import java.util.ArrayList;

class UpcomingDressFetcher implements Task {
    final UpcomingDressRepository repository;
    final int start;
    final int count;

    UpcomingDressFetcher(UpcomingDressRepository repository, int start, int count) {
        this.repository = repository;
        this.start = start;
        this.count = count;
    }

    @Override
    public Object call() {
        return loadItems();
    }

    public ArrayList<UpcomingItemModel> loadItems() {
        // The host is looked up from AppSession at each call.
        return UpcomingListRequest.create(
                AppSession.getInstance().getHost(), start, count
        ).getResult();
    }
}
