/*
 * Holds listeners without keeping them alive. Each listener is a key in a WeakHashMap, so one that
 * nothing else references drops out by itself, and adding the same listener twice keeps a single
 * entry.
 */
package com.velmeto.android.commonresource;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.WeakHashMap;

// Listeners are held weakly; iteration runs over a snapshot of the live ones.
public class ListenerSet<E> implements Iterable<E> {
    private final WeakHashMap<E, Object> map = new WeakHashMap<E, Object>();
    private final Object lock = new Object();

    public void add(E listener) {
        // Null listeners are ignored by both add and remove.
        if (null == listener) {
            return;
        }
        // Only the keys matter; the shared value object is never read back.
        map.put(listener, lock);
    }

    public void remove(E listener) {
        if (null == listener) {
            return;
        }
        map.remove(listener);
    }

    @Override
    public Iterator<E> iterator() {
        // Copying the keys first means adds and removes made by a listener during a callback don't
        // disturb the loop in progress. The order is the map's hash order, not the order listeners
        // were added.
        final ArrayList<E> tempSet = new ArrayList<E>(map.size());
        for (E listener : map.keySet()) {
            if (listener != null)
                tempSet.add(listener);
        }
        return tempSet.iterator();
    }
}
