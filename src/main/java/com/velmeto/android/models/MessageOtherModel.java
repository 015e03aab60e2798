/*
 * Holds one notification of the other kind: the comment notification's fields minus commenttype,
 * plus kaipai, kaipaimark and dresstype; _id is private and read only through getId.
 */
package com.velmeto.android.models;

public class MessageOtherModel {
    private String _id;
    public String commentid;
    public String target;
    public String targetuserid;
    public String type;
    public String userid;
    public String name;
    public String author;
    public String ctime;
    public String utime;
    public String content;

    public String getId() {
        return _id;
    }

    public String header;
    public String message;
    public String time;
    public int __v;
    public boolean isRead;

    public String kaipai;
    public String kaipaimark;
    public String dresstype;
}
