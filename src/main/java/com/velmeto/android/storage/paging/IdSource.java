/*
 * Supplies the full current list of ids, which ItemLoadTask fetches in the background.
 */
package com.velmeto.android.storage.paging;

public interface IdSource {
    public String[] getIds();
}
