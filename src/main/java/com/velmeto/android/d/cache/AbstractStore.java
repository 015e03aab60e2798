package com.velmeto.android.d.cache;

/**
 * Parameterised by location and data type; declares no members.
 */
public abstract class AbstractStore<LOCATION, DATA> {

}
