/*
 * Fixed 500-slot circular store indexed by growing integers, where slot index % 500 holds the
 * value and base marks one past the highest index seen.
 */
package com.velmeto.android.storage.cache;

import java.util.ArrayList;

// Holds values for the 500 most recent indices below the highest one seen.
public class RingBuffer<T> {
    private ArrayList<T> slots;
    private int base;

    public RingBuffer() {
        base = 0;
        slots = new ArrayList<T>();
        for (int i = 0; i < 500; i++) {
            slots.add(null);
        }
    }

    public synchronized void advance(int newBase) {
        // A jump of 500 or more clears all slots; a smaller jump clears only the slots from the
        // old base up to the new one.
        if (newBase - base >= 500) {
            for (int i = 0; i < 500; i++) {
                slots.set(i, null);
            }
        } else {
            // Example: base 498 and newBase 502 clear slots 498, 499, 0 and 1.
            int oldPos = base % 500;
            int newPos = newBase % 500;

            while (oldPos != newPos) {
                slots.set(oldPos, null);
                oldPos = oldPos == 499 ? 0 : oldPos + 1;
            }
        }
        base = newBase;
    }

    public synchronized void set(int index, T value) {
        // Setting or reading an index at or above base first moves base to index + 1.
        if (index + 1 > base) {
            advance(index + 1);
        }

        // Negative indices and indices more than 500 below base are ignored.
        if (index >= 0 && base - index <= 500)
            slots.set(index % 500, value);
    }

    public synchronized T get(int index) {
        if (index + 1 > base) {
            advance(index + 1);
        }

        if (index >= 0 && base - index <= 500)
            return slots.get(index % 500);
        return null;
    }

}
