/*
 * Holds one comment notification; every field is public except _id, which is read through getId,
 * and isRead starts false because nothing here sets it.
 */
package com.velmeto.android.models;

public class MessageCommentModel {
    private String _id;
    public String commentid;
    public String commenttype;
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
}
