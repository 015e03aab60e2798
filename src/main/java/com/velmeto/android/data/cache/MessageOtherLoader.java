/*
 * Page source for the other-notifications list: fetchPage does not use its key argument, so only
 * the page number and session host and token shape the OtherNotificationRequest, and it returns
 * the notifications list from the result model. tokenOf identifies each notification by its id.
 */
package com.velmeto.android.data.cache;

import com.velmeto.android.storage.paging.PageSource;
import com.velmeto.android.api.profile.OtherNotificationRequest;
import com.velmeto.android.models.MessageOtherModel;
import com.velmeto.android.models.MessageOtherResultModel;

import java.util.ArrayList;

class MessageOtherLoader implements PageSource<MessageOtherModel, String, Object> {
    final MessageOtherCache owner;
    MessageOtherLoader(MessageOtherCache owner) {this.owner = owner;}

    @Override
    public String tokenOf(MessageOtherModel item) {
        return item.getId();
    }

    @Override
    public ArrayList<MessageOtherModel> fetchPage(Object key, int page) {
        OtherNotificationRequest request =
                OtherNotificationRequest.create(
                        AppSession.getInstance().getHost(),
                        AppSession.getInstance().getToken(),
                        page);
        MessageOtherResultModel resultModel =
                request.getResult();
        return resultModel.notifications;
    }
}
