/*
 * Runs AppInitializer.init with this application before the superclass onCreate when the process
 * starts.
 */
package com.velmeto.android.app;

import android.app.Application;

import com.velmeto.android.init.AppInitializer;

public class MyApplication extends Application {

    @Override
    public void onCreate() {
        AppInitializer.init(this);
        super.onCreate();
    }
}
