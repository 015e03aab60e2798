/*
 * Serves as the LoadListener for background cache loads. A loaded result is dropped and a failure
 * only prints its stack trace, so no preload changes the activity's screen.
 */
package com.velmeto.android.homeactivity;

import com.velmeto.android.storage.paging.LoadListener;
import com.velmeto.android.storage.paging.LoadResult;

/**
 * Callback for the cache preloads in loadUserInfo. Results are ignored and errors are only
 * printed.
 */
class CachePreloadListener implements LoadListener {

    final HomeActivity activity;

    CachePreloadListener(HomeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onLoaded(LoadResult loadResult) {
        // nothing to do
    }

    @Override
    public void onError(Exception e) {
        e.printStackTrace();
    }
}
