package com.tencent.tauth;

/**
 * Stand-in for the QQ SDK's error passed to IUiListener.onError; b is the error message the app shows.
 */
public class UiError {

    public final String b;

    public UiError(String message) {
        this.b = message;
    }
}
