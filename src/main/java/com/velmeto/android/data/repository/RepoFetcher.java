/*
 * Task that loads one page of repo items. call builds a DressingListRequest for REPO with the
 * session host, start and count, and runs its getResult synchronously. The network call therefore
 * happens on whichever thread invokes call.
 */
package com.velmeto.android.data.repository;

import com.velmeto.android.data.cache.AppSession;
import com.velmeto.android.request.dressing.DressingListRequest;
import com.velmeto.android.data.task.Task;
import com.velmeto.android.models.DressingItemModel;
import com.velmeto.android.models.DressingItemType;

import java.util.ArrayList;

class RepoFetcher implements Task {
    final RepoItemRepository repository;
    final int start;
    final int count;

    RepoFetcher(RepoItemRepository repository, int start, int count) {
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
                AppSession.getInstance().getHost(), DressingItemType.REPO, start, count
        ).getResult();
    }
}
