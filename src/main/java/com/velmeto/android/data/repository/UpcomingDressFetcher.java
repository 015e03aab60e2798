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

    UpcomingDressFetcher(UpcomingDressRepository r, int s, int c) {
        repository = r;
        start = s;
        count = c;
    }

    @Override
    public Object call() {
        return loadItems();
    }

    public ArrayList<UpcomingItemModel> loadItems() {
        return (ArrayList<UpcomingItemModel>) UpcomingListRequest.create(
                AppSession.getInstance().getHost(), start, count
        ).getResult();
    }
}
