/*
 * Fetches the user's reminders with one RemindListRequest, stores the model list on the owning
 * cache as a side effect, and returns their ids in the same order.
 */
package com.velmeto.android.data.cache;

import com.velmeto.android.storage.paging.IdSource;
import com.velmeto.android.api.profile.RemindListRequest;
import com.velmeto.android.models.UserRemindsModel;

class UpcomingRemindSource implements IdSource {
    final UpcomingRemindCache owner;
    UpcomingRemindSource(UpcomingRemindCache owner) {this.owner = owner;}

    @Override
    public String[] getIds() {
        UserRemindsModel model = RemindListRequest.create(
                AppSession.getInstance().getHost(),
                AppSession.getInstance().getToken()).getResult();
        // Replaces the owner's list as a whole, so models from an earlier fetch are not kept.
        this.owner.reminds = model.getReminds();
        String[] remindIds = new String[model.getReminds().size()];
        for (int i = 0; i < model.getReminds().size(); i++) {
            remindIds[i] = model.getReminds().get(i).getId();
        }
        return remindIds;
    }
}
