package com.velmeto.android.storage.cache;

import java.util.ArrayList;

/**
 * putBlock lets an equal or higher version replace a stored page.
 */
public class VersionedPage<T> {
    public int version;
    public ArrayList<T> items;
}
