/*
 * Signed result holding a public favlist array, which stays null until assigned.
 */
package com.velmeto.android.models;

public class FavIdListModel extends BaseSignedResultModel {
    public String[] favlist;
}
