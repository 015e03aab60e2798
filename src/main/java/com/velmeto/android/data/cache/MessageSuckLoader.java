/*
 * Page source behind MessageSuckCache, which keys its single state with a plain Object, so
 * fetchPage ignores the key and sends a SuckNotificationRequest built from the session host, token
 * and page number. It returns the notifications list from the result model; tokenOf identifies
 * each notification by id.
 */
package com.velmeto.android.data.cache;

import com.velmeto.android.storage.paging.PageSource;
import com.velmeto.android.api.profile.SuckNotificationRequest;
import com.velmeto.android.models.MessageSuckModel;
import com.velmeto.android.models.MessageSuckResultModel;

import java.util.ArrayList;

class MessageSuckLoader implements PageSource<MessageSuckModel, String, Object> {
    final MessageSuckCache owner;
    MessageSuckLoader(MessageSuckCache owner) {this.owner = owner;}

    @Override
    public String tokenOf(MessageSuckModel item) {
        return item.getId();
    }

    @Override
    public ArrayList<MessageSuckModel> fetchPage(Object key, int page) {
        SuckNotificationRequest request =
                SuckNotificationRequest.create(
                        AppSession.getInstance().getHost(),
                        AppSession.getInstance().getToken(),
                        page);
        MessageSuckResultModel resultModel =
                request.getResult();
        return resultModel.notifications;
    }
}
