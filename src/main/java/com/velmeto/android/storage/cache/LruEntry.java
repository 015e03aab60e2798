/*
 * Doubly linked node for LruCache holding a key, a value and the time it was last written.
 */
package com.velmeto.android.storage.cache;

class LruEntry<T> {

    final LruCache owner;

    LruEntry prev;
    LruEntry next;

    String key;
    T value;
    long timestamp;

    LruEntry(LruCache outer) {
        owner = outer;
        prev = null;
        next = null;
    }

}
