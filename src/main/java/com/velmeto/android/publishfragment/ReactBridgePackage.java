/*
 * Gives React Native one module each time it creates native modules, and keeps the last one built
 * for native code that emits to the form's JS.
 */
package com.velmeto.android.publishfragment;

import com.facebook.react.ReactPackage;
import com.facebook.react.bridge.NativeModule;
import com.facebook.react.bridge.ReactApplicationContext;

import java.util.ArrayList;
import java.util.List;

/**
 * The repo form's own native part: registers ReactPostModule ("ReactManager") for the form's JS
 * and keeps it, so the next-step button can emit through it. getPostModule is null until the
 * React instance has created its modules.
 */
public class ReactBridgePackage implements ReactPackage {
    final FillRepoFormFragment fragment;
    /**
     * Overwritten on every createNativeModules call, so after the React instance is rebuilt it
     * refers to the newest module.
     */
    private ReactPostModule postModule;

    public ReactBridgePackage(FillRepoFormFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public List<NativeModule> createNativeModules(ReactApplicationContext reactContext) {
        postModule = new ReactPostModule(fragment, reactContext);
        List<NativeModule> modules = new ArrayList<>();
        modules.add(postModule);
        return modules;
    }

    ReactPostModule getPostModule() {
        return postModule;
    }
}
