package com.velmeto.android.api.profile;

import com.google.gson.reflect.TypeToken;
import com.velmeto.android.models.MessageSuckResultModel;

/**
 * Gson TypeToken subclass whose getType reports MessageSuckResultModel. owner holds the
 * SuckNotificationRequest that created it.
 */
class SuckNotificationTypeToken extends TypeToken<MessageSuckResultModel> {

    final SuckNotificationRequest owner;

    SuckNotificationTypeToken(final SuckNotificationRequest owner) {

        this.owner = owner;
    }

}
