/*
 * Empty marker result signalling that a load finished successfully.
 */
package com.velmeto.android.storage.paging;

public class LoadResult {
}
