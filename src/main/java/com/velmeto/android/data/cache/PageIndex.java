/*
 * Holds one list position; only this package can create one.
 */
package com.velmeto.android.data.cache;

public class PageIndex {
    int index;
    PageIndex(int index){
        this.index = index;
    }
}
