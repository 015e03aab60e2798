/*
 * Copies one element of the repo array, as handed over by UserMainInfoModel, into seventeen string
 * fields through optString. It then offers plain getters, setters and a toString. A missing key
 * becomes an empty string, and a null argument leaves every field null. Values that are not
 * strings are kept as their JSON text, which matters for images and __v below.
 */
package com.velmeto.android.models;

import org.json.JSONObject;

public class UserRepoModel {

    String _id;
    String item;
    String content;
    String type;
    /**
     * Kept as one string: if the JSON holds an array such as ["a.jpg","b.jpg"], this field gets
     * that array's JSON text, and the caller must parse it.
     */
    String images;
    String mastertitle;
    String mark;
    String userid;
    String name;
    String header;
    /**
     * fav, lastsuck and suck are copied as text even when the JSON holds numbers, so 12 becomes
     * "12".
     */
    String fav;
    String lastsuck;
    String suck;
    /**
     * date and ctime are separate keys read independently, and no conversion to a date type
     * happens here.
     */
    String date;
    String ctime;
    String utime;
    /**
     * Stored as text here, although UserInfoModel reads the same key as an int; a value of 0 is
     * stored as "0".
     */
    String __v;
    public UserRepoModel(JSONObject dic)
    {
        // A null element skips every assignment, so all getters return null instead of an empty
        // string.
        if (dic!=null)
        {
            // Every read is independent, so one missing key does not stop the others from being
            // copied.
            try {
                this._id=dic.optString("_id");
                this.item=dic.optString("item");
                this.content=dic.optString("content");
                this.type=dic.optString("type");
                this.images=dic.optString("images");
                this.mastertitle=dic.optString("mastertitle");
                this.mark=dic.optString("mark");
                this.userid=dic.optString("userid");
                this.name=dic.optString("name");
                this.header=dic.optString("header");
                this.fav=dic.optString("fav");
                this.lastsuck=dic.optString("lastsuck");
                this.suck=dic.optString("suck");
                this.date=dic.optString("date");
                this.ctime=dic.optString("ctime");
                this.utime=dic.optString("utime");
                this.__v=dic.optString("__v");
            }catch(Exception e)
            {
                e.printStackTrace();
            }
        }
    }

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

    /**
     * Returns the raw text set by the constructor or by setImages, not a parsed list.
     */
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
     * Setters store the given value as is, null included, with no validation.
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
     * Prints all seventeen fields in declaration order, each in single quotes; a null field prints
     * as 'null'.
     */
    @Override
    public String toString() {
        return "UserRepoModel{" +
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
