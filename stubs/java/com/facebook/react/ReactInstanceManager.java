package com.facebook.react;

import android.app.Application;

import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.bridge.ReactContext;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for React Native's instance manager. There is no JavaScript engine: when a ReactRootView starts the
 * application, the instance's ReactApplicationContext is made over the Application and every package's native
 * modules are created into it; getCurrentReactContext() gives it (null before, and after destroy()), and a test
 * plays the JavaScript side through it (ReactContext.callJava, getNativeModule, jsCalls). The bundle asset and main
 * module name are not needed without an engine.
 */
public class ReactInstanceManager {

    private final Application application;
    private final List<ReactPackage> packages;
    private ReactContext currentContext;

    private ReactInstanceManager(Builder builder) {
        application = builder.application;
        packages = builder.packages;
    }

    public static Builder builder() {
        return new Builder();
    }

    public ReactContext getCurrentReactContext() {
        return currentContext;
    }

    /** Starts the instance for a root view, once. */
    void attach(ReactRootView rootView) {
        // The context is built at once on the caller's thread, whereas React Native builds it in
        // the background and reports it later. A second root view reuses the first context.
        if (currentContext == null) {
            ReactApplicationContext context = new ReactApplicationContext(application);
            for (ReactPackage reactPackage : packages) {
                context.addNativeModules(reactPackage.createNativeModules(context));
            }
            currentContext = context;
        }
    }

    /** Destroys the instance and drops its context, as the host asks when it is destroyed. */
    public void destroy() {
        // Only the reference is dropped. Unlike React Native, the native modules get no destroy
        // call, and a later attach builds a fresh context.
        currentContext = null;
    }

    /** Stand-in for React Native's instance manager builder. */
    public static class Builder {

        private Application application;
        private final List<ReactPackage> packages = new ArrayList<ReactPackage>();

        public Builder setApplication(Application application) {
            this.application = application;
            return this;
        }

        public Builder setBundleAssetName(String bundleAssetName) {
            return this;
        }

        public Builder setJSMainModuleName(String jsMainModuleName) {
            return this;
        }

        public Builder addPackage(ReactPackage reactPackage) {
            packages.add(reactPackage);
            return this;
        }

        /** No developer server here: the flag changes nothing. */
        public Builder setUseDeveloperSupport(boolean useDeveloperSupport) {
            return this;
        }

        /** The stand-in has no lifecycle-driven work: the state changes nothing. */
        public Builder setInitialLifecycleState(LifecycleState state) {
            return this;
        }

        /**
         * React Native's build asserts that an application was set. This one does not, so a null
         * application only shows up when the context made over it is used.
         */
        public ReactInstanceManager build() {
            return new ReactInstanceManager(this);
        }
    }
}
