package com.tencent.open.d;

import android.app.Application;

/**
 * Stand-in for the QQ SDK's obfuscated utility: b() is the package name of the running app (its process name,
 * which is the package name unless the manifest names another process).
 */
public class h {

    public static String b() {
        return Application.getProcessName();
    }
}
