package com.velmeto.android.authactivity;

import com.tencent.tauth.IUiListener;
import com.tencent.tauth.UiError;

import org.json.JSONObject;

/**
 * Cancel and error are ignored. Subclasses override onAuthorized to handle the completion payload.
 */
class QQBaseListener implements IUiListener {
    final QQAuthActivity activity;

    QQBaseListener(QQAuthActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onCancel() {
    }

    @Override
    public void onError(UiError e) {
    }

    @Override
    public void onComplete(Object response) {
        onAuthorized((JSONObject) response);
    }

    protected void onAuthorized(JSONObject data) {
    }
}
