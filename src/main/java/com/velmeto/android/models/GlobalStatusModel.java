package com.velmeto.android.models;

/**
 * UpcomingType reads china, japan, korea and other from here as the lengths of the typed lists.
 */
public class GlobalStatusModel extends BaseSignedResultModel {
    public long systemtime;
    public int count;
    public int dress;
    public int china;
    public int japan;
    public int korea;
    public int other;
    public int feeddressup;
    public int feedrepo;
    public int sucknotifications;
    public int commentnotifications;
    public int othersnotifications;
}
