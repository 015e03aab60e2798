/*
 * Callbacks for an ItemLoader refresh: success with a LoadResult, or failure.
 */
package com.velmeto.android.storage.paging;

public interface LoadListener {
    public void onLoaded (LoadResult result);
    public void onError (Exception e);
}
