/*
 * Supplies the native modules for the search screen's React instance, handing each one the
 * activity given at construction.
 */
package com.velmeto.android.searchActivity;

import android.app.Activity;

import com.facebook.react.ReactPackage;
import com.facebook.react.bridge.NativeModule;
import com.facebook.react.bridge.ReactApplicationContext;

import java.util.ArrayList;
import java.util.List;

/**
 * Registers SearchModule ("ReactManager") for the search screen's JS, bound to the hosting activity.
 */
class SearchReactPackage implements ReactPackage {
    final Activity activity;

    SearchReactPackage(Activity activity) {
        this.activity = activity;
    }

    @Override
    public List<NativeModule> createNativeModules(ReactApplicationContext reactContext) {
        List<NativeModule> modules = new ArrayList<>();
        // Every call builds a new list with a fresh SearchModule, and all of them share the same
        // activity reference.
        modules.add(new SearchModule(reactContext, activity));
        return modules;
    }
}
