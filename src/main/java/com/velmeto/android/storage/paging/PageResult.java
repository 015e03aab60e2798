package com.velmeto.android.storage.paging;

import java.util.ArrayList;

/**
 * addedItems stays null when the state had no items before the load.
 */
public class PageResult<DATA> {
    
    /*For update UI with all the items.*/
    public ArrayList<DATA> allItems;
    
    /*For appending to present UI.*/
    public ArrayList<DATA> pageItems;
    
    /*For prepending to present UI.*/
    public ArrayList<DATA> addedItems;
}
