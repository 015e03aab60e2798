package com.tencent.tauth;

/**
 * Stand-in for the QQ SDK's result listener: onComplete gets the JSONObject answer, onError a UiError, onCancel
 * when the user backs out.
 */
public interface IUiListener {

    void onComplete(Object response);

    void onError(UiError error);

    void onCancel();
}
