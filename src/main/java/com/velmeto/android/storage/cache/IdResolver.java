/*
 * Strategy that extracts a string id from an item, used to index cached pages by item id.
 */
package com.velmeto.android.storage.cache;

interface IdResolver<DATA> {
    String idOf(DATA item);
}
