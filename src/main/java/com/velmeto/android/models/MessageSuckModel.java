/*
 * Holds one suck notification; unlike the comment notification it has feedtype and lacks
 * commentid, commenttype and message, and _id is private behind getId.
 */
package com.velmeto.android.models;

public class MessageSuckModel {
    public String feedtype;
    public String target;
    public String targetuserid;
    public String type;
    public String userid;
    public String name;
    private String _id;
    public String author;
    public String ctime;
    public String utime;
    public String content;
    public String header;
    public String time;
    public int __v;
    public boolean isRead;

    public String getId() {
        return _id;
    }
}
