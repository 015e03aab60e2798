/*
 * Plain holder for one invitation code record, with a getter and a void setter for each of its
 * nine text fields and a toString for logging. Every field is a String, including enable, isactive
 * and __v, so callers compare or parse the text themselves rather than reading booleans or
 * numbers.
 */
package com.velmeto.android.models;

public class InvitationCodeModel {
    /**
     * Fields are package-private, so code in this package can read or write them without the
     * accessors; all start as null.
     */
    String ctime;
    String enable;
    String isactive;
    String key;
    String userid;
    String username;
    String utime;
    String __v;
    String _id;

    public String getCtime() {
        return ctime;
    }

    public String getEnable() {
        return enable;
    }

    public String getIsactive() {
        return isactive;
    }

    public String getKey() {
        return key;
    }

    public String getUserid() {
        return userid;
    }

    public String getUsername() {
        return username;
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

    public void setCtime(String ctime) {
        this.ctime = ctime;
    }

    public void setEnable(String enable) {
        this.enable = enable;
    }

    public void setIsactive(String isactive) {
        this.isactive = isactive;
    }

    public void setKey(String key) {
        this.key = key;
    }

    public void setUserid(String userid) {
        this.userid = userid;
    }

    public void setUsername(String username) {
        this.username = username;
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
     * Prints the fields in a different order from their declaration, starting with _id and key; a
     * null field appears as the text null inside the quotes.
     */
    @Override
    public String toString() {
        return "InvitationCodeModel{" +
                "_id='" + _id + '\'' +
                ", key='" + key + '\'' +
                ", userid='" + userid + '\'' +
                ", enable='" + enable + '\'' +
                ", isactive='" + isactive + '\'' +
                ", username='" + username + '\'' +
                ", ctime='" + ctime + '\'' +
                ", utime='" + utime + '\'' +
                ", __v='" + __v + '\'' +
                '}';
    }
}
