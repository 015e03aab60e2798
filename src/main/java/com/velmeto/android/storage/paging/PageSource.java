/*
 * Supplies one page of items from a container, and the token that identifies each item for
 * de-duplication.
 */
package com.velmeto.android.storage.paging;

import java.util.ArrayList;

public interface PageSource<DATA, TOKEN, CONTAINER> {
    public TOKEN tokenOf (DATA data);
    public ArrayList<DATA> fetchPage (CONTAINER container, int pageIndex);
}
