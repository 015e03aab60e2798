/*
 * Fills the whole screen with one React Native root view. onCreate builds a ReactInstanceManager
 * from the packaged bundle with the stock package plus SearchReactPackage, starts the JS component
 * in the root view and sets that view as content. onDestroy tears the manager down, so the
 * manager, and the SearchModule bound to this activity, live only as long as the activity.
 */
package com.velmeto.android.searchActivity;

import android.os.Bundle;

import com.facebook.react.LifecycleState;
import com.facebook.react.ReactInstanceManager;
import com.facebook.react.ReactRootView;
import com.facebook.react.shell.MainReactPackage;
import com.velmeto.android.base.BaseActivity;

/**
 * Search screen. Its body is a React Native view loaded from the packaged "search.android.bundle"
 * asset; the query runs in JS, which calls back into SearchModule for loading, cancel and opening
 * a result. Set up the same way as FillRepoFormFragment's repo form.
 */
public class SearchActivity extends BaseActivity {

    ReactInstanceManager reactInstanceManager;
    private ReactRootView reactRootView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        reactRootView = new ReactRootView(this);
        // Developer support is off, so the JS is read from the packaged asset; the manager starts
        // in the RESUMED state although it is built inside onCreate.
        reactInstanceManager = ReactInstanceManager.builder()
                .setApplication(getApplication())
                .setBundleAssetName("search.android.bundle")
                .setJSMainModuleName("search.android")
                .addPackage(new MainReactPackage())
                .addPackage(new SearchReactPackage(this))
                .setUseDeveloperSupport(false)
                .setInitialLifecycleState(LifecycleState.RESUMED)
                .build();
        // "search" must match the component name registered by the JS bundle.
        reactRootView.startReactApplication(reactInstanceManager, "search", null);
        setContentView(reactRootView);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Destroying the manager releases the JS runtime together with the native modules it
        // created for this activity.
        reactInstanceManager.destroy();
    }
}
