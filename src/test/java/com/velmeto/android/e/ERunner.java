package com.velmeto.android.e;

import org.junit.runners.model.FrameworkMethod;
import org.junit.runners.model.InitializationError;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.internal.bytecode.InstrumentationConfiguration;

/**
 * Robolectric, with Apache HttpClient taken whole from the class path: android-all carries Android's old copy of
 * some org.apache.http classes (SSLSocketFactory among them), and a mix of the two fails on the first HTTPS
 * request (Weibo's users/show).
 */
public class ERunner extends RobolectricTestRunner {
    public ERunner(Class<?> testClass) throws InitializationError {
        super(testClass);
    }

    @Override
    protected InstrumentationConfiguration createClassLoaderConfig(FrameworkMethod method) {
        return new InstrumentationConfiguration.Builder(super.createClassLoaderConfig(method))
                .doNotAcquirePackage("org.apache.http.").build();
    }
}
