/*
 * Holds one favourited entry as a plain data object: eighteen private fields, with only _id
 * exposed through getId and a toString that prints every field. No constructor or setter in the
 * class assigns the fields, so they keep Java defaults (null, false, 0) unless filled from outside
 * this class.
 */
package com.velmeto.android.models;

public class FavItemModel {
    private String _id;
    private String item;
    private String content;
    private String type;
    private String images;
    private String mastertitle;
    private boolean mark;
    private String userid;
    private String name;
    private String header;
    private int fav;
    private String lastsuck;
    private int suck;
    /**
     * date is a long, while ctime and utime are kept as text; toString prints the number unquoted
     * and the two strings quoted.
     */
    private long date;
    private String ctime;
    private String utime;
    private int __v;
    private int comments;

    public String getId() {
        return _id;
    }

    @Override
    public String toString() {
        return "FavItemModel{" +
                "_id='" + _id + '\'' +
                ", item='" + item + '\'' +
                ", content='" + content + '\'' +
                ", type='" + type + '\'' +
                ", images='" + images + '\'' +
                ", mastertitle='" + mastertitle + '\'' +
                ", mark=" + mark +
                ", userid='" + userid + '\'' +
                ", name='" + name + '\'' +
                ", header='" + header + '\'' +
                ", fav=" + fav +
                ", lastsuck='" + lastsuck + '\'' +
                ", suck=" + suck +
                ", date=" + date +
                ", ctime='" + ctime + '\'' +
                ", utime='" + utime + '\'' +
                ", __v=" + __v +
                ", comments=" + comments +
                '}';
    }
}
