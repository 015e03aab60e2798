/*
 * Empty generic base that PagedListStore and StringFlagStore extend, typed by location and data.
 */
package com.velmeto.android.storage.cache;

public abstract class AbstractStore<LOCATION, DATA> {

}
