/*
 * Task that loads one page of dress-up items. call builds a DressingListRequest for DRESS_UP with
 * the session host, start and count, and runs its getResult synchronously. The network call
 * therefore happens on whichever thread invokes call.
 */
package com.velmeto.android.data.repository;

import com.velmeto.android.data.cache.AppSession;
import com.velmeto.android.request.dressing.DressingListRequest;
import com.velmeto.android.data.task.Task;
import com.velmeto.android.models.DressingItemModel;
import com.velmeto.android.models.DressingItemType;

import java.util.ArrayList;

class DressUpFetcher implements Task {
    final DressUpRepository repository;
    final int start;
    final int count;

    DressUpFetcher(DressUpRepository repository, int start, int count) {
        this.repository = repository;
        this.start = start;
        this.count = count;
    }

    @Override
    public Object call() {
        return loadItems();
    }

    public ArrayList<DressingItemModel> loadItems() {
        // The host is read from AppSession at each call, not when the fetcher is created.
        return DressingListRequest.create(
                AppSession.getInstance().getHost(), DressingItemType.DRESS_UP, start, count
        ).getResult();
    }
}
