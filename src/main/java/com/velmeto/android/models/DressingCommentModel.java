package com.velmeto.android.models;

/**
 * Comment record with public fields. Only _id is private and is read through getId; date is a long
 * kept beside the string ctime and utime.
 */
public class DressingCommentModel {
    private String _id;
    public String feedid;
    public String userid;
    public String content;
    public int __v;
    public String ctime;
    public String utime;
    public String username;
    public String userheader;
    public long date;
    public String toname;
    public String touserid;
    public boolean mark;

    public String getId() {
        return _id;
    }

    public String getUserid() {
        return userid;
    }
}
