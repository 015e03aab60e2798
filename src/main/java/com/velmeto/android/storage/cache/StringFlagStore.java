/*
 * Set of string ids flagged as selected, with three shared instances for liked, favourite and
 * remind ids. setSelected adds the id for true and removes it for false or null, isSelected
 * reports membership, and clear empties the set. All three methods lock the store, which
 * ItemLoadTask also locks to refill it in one step.
 */
package com.velmeto.android.storage.cache;

import java.util.HashSet;

public class StringFlagStore extends AbstractStore<String, Boolean> {
    
    public final static StringFlagStore likedIds = new StringFlagStore();
    public final static StringFlagStore favIds = new StringFlagStore();
    public final static StringFlagStore remindIds = new StringFlagStore();

    private HashSet<String> values;

    private StringFlagStore() {
        this.values = new HashSet<String>();
    }

    public synchronized Boolean isSelected(String id) {
        return this.values.contains(id);
    }
    
    public synchronized void clear () {
        this.values.clear();
    }

    public synchronized void setSelected(String id, Boolean value) {
        boolean boolValue = false;
        if (value != null)
            boolValue = value.booleanValue();
        if (boolValue)
            this.values.add(id);
        else
            this.values.remove(id);
    }
}
