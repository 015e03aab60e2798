/*
 * An IOException subclass for a feature that needs login; the no-argument constructor supplies a
 * fixed default message, and the others pass straight to IOException.
 */
package com.velmeto.android.models.baseexception;

import java.io.IOException;

public class UnloginException extends IOException {

    public UnloginException() {

        this("登录后才能使用该功能哦！");
    }

    public UnloginException(String msg) {

        super(msg);
    }

    public UnloginException(String msg, Throwable th) {

        super(msg, th);
    }

    public UnloginException(Throwable th) {

        super(th);
    }
}
