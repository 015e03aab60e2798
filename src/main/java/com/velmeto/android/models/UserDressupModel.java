/*
 * Holds one dressup record read from a JSONObject, storing all seventeen values as Strings, with
 * plain getters, void setters and a toString for logging. The constructor is the only one, so any
 * later change goes through the setters. It carries the same keys as FavItemModel except comments,
 * but where FavItemModel keeps mark, fav, suck, date and __v as a boolean or numbers, here every
 * value stays text and callers parse it.
 */
package com.velmeto.android.models;

import org.json.JSONObject;

public class UserDressupModel {

    /**
     * A null obj leaves every field null, while a non-null obj with a missing key gives an empty
     * string for that field, so null and empty mean different things to callers.
     */
    public UserDressupModel(JSONObject obj) {
        if(obj != null) {
            try {
                // optString converts non-string JSON values to their text form, so a numeric fav
                // of 3 is stored as "3" and a boolean mark of true as "true".
                this._id = obj.optString("_id");
                this.item = obj.optString("item");
                this.content = obj.optString("content");
                this.type = obj.optString("type");
                this.images = obj.optString("images");
                this.mastertitle = obj.optString("mastertitle");
                this.mark = obj.optString("mark");
                this.userid = obj.optString("userid");
                this.name = obj.optString("name");
                this.header = obj.optString("header");
                this.fav = obj.optString("fav");
                this.lastsuck = obj.optString("lastsuck");
                this.suck = obj.optString("suck");
                this.date = obj.optString("date");
                this.ctime = obj.optString("ctime");
                this.utime = obj.optString("utime");
                this.__v = obj.optString("__v");
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Fields are package-private, so classes in this package can bypass the accessors.
     */
    String _id;
    String item;
    String content;
    String type;
    String images;
    String mastertitle;
    String mark;
    String userid;
    String name;
    String header;
    String fav;
    String lastsuck;
    String suck;
    String date;
    String ctime;
    String utime;
    String __v;

    /**
     * Getters return the stored Strings as they are, so an absent key reads back as an empty
     * string, not null.
     */
    public String getContent() {
        return content;
    }

    public String getCtime() {
        return ctime;
    }

    public String getDate() {
        return date;
    }

    public String getFav() {
        return fav;
    }

    public String getHeader() {
        return header;
    }

    public String getImages() {
        return images;
    }

    public String getItem() {
        return item;
    }

    public String getLastsuck() {
        return lastsuck;
    }

    public String getMark() {
        return mark;
    }

    public String getMastertitle() {
        return mastertitle;
    }

    public String getName() {
        return name;
    }

    public String getSuck() {
        return suck;
    }

    public String getType() {
        return type;
    }

    public String getUserid() {
        return userid;
    }

    public String getUtime() {
        return utime;
    }

    public String get__v() {
        return __v;
    }

    public String get_id() {
        return _id;
    }

    /**
     * Setters accept any String, including null, with no parsing or checks.
     */
    public void setContent(String content) {
        this.content = content;
    }

    public void setCtime(String ctime) {
        this.ctime = ctime;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public void setFav(String fav) {
        this.fav = fav;
    }

    public void setHeader(String header) {
        this.header = header;
    }

    public void setImages(String images) {
        this.images = images;
    }

    public void setItem(String item) {
        this.item = item;
    }

    public void setLastsuck(String lastsuck) {
        this.lastsuck = lastsuck;
    }

    public void setMark(String mark) {
        this.mark = mark;
    }

    public void setMastertitle(String mastertitle) {
        this.mastertitle = mastertitle;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setSuck(String suck) {
        this.suck = suck;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setUserid(String userid) {
        this.userid = userid;
    }

    public void setUtime(String utime) {
        this.utime = utime;
    }

    public void set__v(String __v) {
        this.__v = __v;
    }

    public void set_id(String _id) {
        this._id = _id;
    }

    /**
     * Prints every field in declaration order, each quoted, so an empty value shows as two quote
     * marks and a null one as null.
     */
    @Override
    public String toString() {
        return "UserDressupModel{" +
                "_id='" + _id + '\'' +
                ", item='" + item + '\'' +
                ", content='" + content + '\'' +
                ", type='" + type + '\'' +
                ", images='" + images + '\'' +
                ", mastertitle='" + mastertitle + '\'' +
                ", mark='" + mark + '\'' +
                ", userid='" + userid + '\'' +
                ", name='" + name + '\'' +
                ", header='" + header + '\'' +
                ", fav='" + fav + '\'' +
                ", lastsuck='" + lastsuck + '\'' +
                ", suck='" + suck + '\'' +
                ", date='" + date + '\'' +
                ", ctime='" + ctime + '\'' +
                ", utime='" + utime + '\'' +
                ", __v='" + __v + '\'' +
                '}';
    }
}
