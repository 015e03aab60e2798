package com.velmeto.android.api.profile;

import com.google.gson.reflect.TypeToken;
import com.velmeto.android.models.MessageOtherResultModel;

/**
 * Subclasses Gson's TypeToken to report MessageOtherResultModel through getType. owner keeps the
 * OtherNotificationRequest that built it.
 */
class OtherNotificationTypeToken extends TypeToken<MessageOtherResultModel> {

    final OtherNotificationRequest owner;

    OtherNotificationTypeToken(final OtherNotificationRequest owner) {

        this.owner = owner;
    }

}
