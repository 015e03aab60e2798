/*
 * Static helpers that split a packed position into its page and its in-page index, build one from
 * the two, and range-check segment queries.
 */
package com.velmeto.android.storage.cache;

// A position packs the page number above a 5-bit index within the page.
public class PageIndex {
    public static int pageOf(int index) {
        // Example: position 70 is page 70 >> 5 = 2.
        return index >> 5;
    }

    public static int encode(int page, int index) {
        // Indices above 31 would spill into the page bits.
        if (index > 31)
            throw new IllegalArgumentException(String.format("index(%d) is larger than PAGE_MAX_INDEX", index));
        // Example: page 2 and index 6 give 64 | 6 = 70.
        return (page << 5) | index;
    }

    public static void checkSegment(int level, int stPagePos, int edPagePos) {
        try {
            // Requires stPagePos >= edPagePos within 0..31, stPagePos at least level - 1, and
            // edPagePos equal to either 0 or level.
            if (stPagePos < edPagePos || stPagePos > 31 || edPagePos < 0)
                throw new IllegalArgumentException();
            if (stPagePos < level - 1)
                throw new IllegalArgumentException();
            if (edPagePos != 0 && edPagePos != level)
                throw new IllegalArgumentException();
        } catch (IllegalArgumentException e) {
            // Every failed condition is rethrown with all three arguments in the message.
            throw new IllegalArgumentException(String.format("Illegal Segment Query, level:%d, stPagePos:%d, edPagePos:%d", level,
                    stPagePos, edPagePos));
        }

    }

    public static int indexInPage(int index) {
        // Example: 70 & 0x1f = 6.
        return index & 0x1f;
    }
}
