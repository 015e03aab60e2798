/*
 * Fetches the liked ids for the cache's loader by asking the server for the current user's liked
 * list.
 */
package com.velmeto.android.data.cache;

import com.velmeto.android.storage.paging.IdSource;
import com.velmeto.android.request.dressing.FeedSuckListRequest;
import com.velmeto.android.models.PostResultModel;

class LikedIdSource implements IdSource {
    final LikedIdCache owner;
    LikedIdSource(LikedIdCache owner) {this.owner = owner;}

    @Override
    public String[] getIds() {
        // Host and token are read from the session on every call, so a new login is used on the
        // next load; an empty msg splits to one empty id, [""].
        PostResultModel resultModel =
                FeedSuckListRequest.create(
                        AppSession.getInstance().getHost(),
                        AppSession.getInstance().getToken()).getResult();
        // The ids arrive as one comma-separated string. For example, "a,b," gives ["a","b"],
        // because split drops trailing empty entries.
        return resultModel.msg.split(",");
    }
}
