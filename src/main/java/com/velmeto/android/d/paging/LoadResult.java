package com.velmeto.android.d.paging;

/**
 * Carries no data; onLoaded only signals that the flags were refreshed.
 */
public class LoadResult {
}
