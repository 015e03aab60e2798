/*
 * Fixed-capacity least-recently-used cache keyed by strings. Each entry lives both in a Hashtable
 * for lookup and in a doubly linked list ordered from most recent at head to least recent at tail.
 * get and put move the touched entry to the head, and put evicts the tail when size reaches the
 * capacity. Every entry carries a timestamp, and get drops entries older than maxAge, which the
 * constructor sets to Long.MAX_VALUE.
 */
package com.velmeto.android.storage.cache;

import java.util.Hashtable;

public class LruCache<T> {

    private int maxSize;
    private long maxAge;
    private int size;

    private LruEntry head;
    private LruEntry tail;
    private Hashtable map;

    public LruCache(int maxItems) {
        size = 0;
        head = null;
        tail = null;
        map = new Hashtable();
        
        // Capacity must be positive; with zero, the first put would try to evict from an empty
        // list.
        if (maxItems <= 0)
            throw new IllegalArgumentException("maxLoad should be larger than 0");
        maxSize = maxItems;
        maxAge = Long.MAX_VALUE;
    }

    private synchronized void evictOldest() {
        // Guards against eviction from an empty list, where tail would be null.
        if (size <= 0)
            throw new IllegalArgumentException("There is no item in cache, something wrong!");
        map.remove((this.tail).key);
        unlink(this.tail);
    }

    private synchronized void removeEntry(LruEntry entry) {
        map.remove(entry.key);
        unlink(entry);
    }

    private synchronized void unlink(LruEntry entry) {
        // Relinks the neighbours around the entry; a null prev or next means it was head or tail,
        // so that list end moves instead. The map is untouched, so a caller that keeps the entry
        // must pushFront it again.
        size--;
        if (entry.prev == null) {
            this.head = entry.next;
        } else {
            entry.prev.next = entry.next;
        }

        if (entry.next == null) {
            this.tail = entry.prev;
        } else {
            entry.next.prev = entry.prev;
        }
    }

    private synchronized void pushFront(LruEntry entry) {
        size++;
        entry.prev = null;
        entry.next = this.head;

        if (this.head == null) {
            this.head = entry;
            this.tail = entry;
        } else {
            this.head.prev = entry;
        }
        this.head = entry;
    }

    public synchronized T get(String key) {
        if (!map.containsKey(key))
            return null;

        LruEntry entry = (LruEntry) map.get(key);
        // Age check; with maxAge left at Long.MAX_VALUE this expiry path does not fire.
        if (System.currentTimeMillis() - entry.timestamp > maxAge) {
            removeEntry(entry);
            return null;
        }
        // Unlinking and then pushing leaves size unchanged and makes this entry the most recent.
        unlink(entry);
        pushFront(entry);
        return (T) entry.value;
    }

    public synchronized void put(String key, T value) {
        // Refreshing an existing key never evicts, since the count does not grow.
        if (map.containsKey(key)) {
            LruEntry entry = (LruEntry) map.get(key);
            entry.value = value;
            entry.timestamp = System.currentTimeMillis();
            this.get(key);  // Moves the entry to the front of the list.
        } else {
            // Example: with maxItems 500 and 500 entries, a new key evicts the tail first, so size
            // stays 500.
            if (size == maxSize) {
                evictOldest();
            }
            LruEntry entry = new LruEntry(this);
            entry.value = value;
            entry.key = key;
            entry.timestamp = System.currentTimeMillis();
            map.put(key, entry);
            pushFront(entry);
        }
    }

}
