/*
 * Callbacks delivering a Paginator page result or the error of a load.
 */
package com.velmeto.android.storage.paging;

public interface PageListener<DATA> {
    public void onLoaded (PageResult<DATA> result);
    public void onError (Exception e);
}
