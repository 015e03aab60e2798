/*
 * Items from one load with bounding positions; either bound may be null.
 */
package com.velmeto.android.data.cache;

import java.util.ArrayList;

public class PageResult<T> {
    public PageIndex upperIndex;

    public PageIndex lowerIndex;

    public ArrayList<T> items;


}
