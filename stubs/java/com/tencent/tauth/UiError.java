/*
 * Message only; the SDK's error also carries errorCode and errorDetail.
 */
package com.tencent.tauth;

/**
 * Stand-in for the QQ SDK's error passed to IUiListener.onError; errorMessage is the message the app shows.
 */
public class UiError {

    public final String errorMessage;

    public UiError(String message) {
        this.errorMessage = message;
    }
}
