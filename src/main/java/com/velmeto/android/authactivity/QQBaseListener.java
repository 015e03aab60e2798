/*
 * A Tencent UI listener bound to one QQAuthActivity. onComplete casts the SDK response to
 * JSONObject and forwards it to onAuthorized, which does nothing in this base class.
 */
package com.velmeto.android.authactivity;

import android.app.Activity;
import android.content.Intent;
import android.widget.Toast;

import com.velmeto.android.resources.StringRes;
import com.tencent.tauth.IUiListener;
import com.tencent.tauth.UiError;

import org.json.JSONObject;

/**
 * Cancel and error return auth_result false and close. Subclasses override onAuthorized to handle
 * the completion payload.
 */
class QQBaseListener implements IUiListener {
    final QQAuthActivity activity;

    QQBaseListener(QQAuthActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onCancel() {
        Intent data = new Intent();
        data.putExtra("auth_result", false);
        activity.setResult(Activity.RESULT_OK, data);
        // The cancel message comes from a string resource; onError below shows the SDK's own text
        // instead.
        Toast.makeText(activity, StringRes.toast_auth_canceled, Toast.LENGTH_LONG).show();
        activity.finish();
    }

    @Override
    public void onError(UiError e) {
        Intent data = new Intent();
        data.putExtra("auth_result", false);
        activity.setResult(Activity.RESULT_OK, data);
        // Shows the raw errorMessage from the SDK, not a localized string.
        Toast.makeText(activity, "Auth exception : " + e.errorMessage, Toast.LENGTH_LONG).show();
        activity.finish();
    }

    @Override
    public void onComplete(Object response) {
        // Throws ClassCastException if the SDK passes anything other than a JSONObject.
        onAuthorized((JSONObject) response);
    }

    protected void onAuthorized(JSONObject data) {
    }
}
