/*
 * Builds one block entry from a JSON object, copying nine keys into string fields. The object can
 * then be read and changed through getters and setters, and printed in full through toString.
 */
package com.velmeto.android.models;

import org.json.JSONObject;

public class BlockUserInfo {
    String _id;
    String userid;
    String name;
    String header;
    String blockuserid;
    String mark;
    /**
     * ctime and utime stay as the raw strings from the JSON; nothing here parses them.
     */
    String ctime;
    String utime;
    String __v;

    /**
     * A null json leaves every field null. Otherwise optString returns "" for a missing key, so
     * every field from the constructor is non-null, and a non-string value is kept as its text, so
     * a numeric __v of 0 becomes "0".
     */
    public BlockUserInfo(JSONObject json){
        if (json != null) {
            _id = json.optString("_id");
            userid = json.optString("userid");
            name = json.optString("name");
            header = json.optString("header");
            blockuserid = json.optString("blockuserid");
            mark = json.optString("mark");
            ctime = json.optString("ctime");
            utime = json.optString("utime");
            __v = json.optString("__v");
        }
    }

    public String getBlockuserid() {
        return blockuserid;
    }

    public String getCtime() {
        return ctime;
    }

    public String getHeader() {
        return header;
    }

    public String getMark() {
        return mark;
    }

    public String getName() {
        return name;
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

    public void setBlockuserid(String blockuserid) {
        this.blockuserid = blockuserid;
    }

    public void setCtime(String ctime) {
        this.ctime = ctime;
    }

    public void setHeader(String header) {
        this.header = header;
    }

    public void setMark(String mark) {
        this.mark = mark;
    }

    public void setName(String name) {
        this.name = name;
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

    @Override
    public String toString() {
        // All nine fields are quoted, so an empty value shows as '' and a null one as 'null'.
        return "BlockUserInfo{" +
                "_id='" + _id + '\'' +
                ", userid='" + userid + '\'' +
                ", name='" + name + '\'' +
                ", header='" + header + '\'' +
                ", blockuserid='" + blockuserid + '\'' +
                ", mark='" + mark + '\'' +
                ", ctime='" + ctime + '\'' +
                ", utime='" + utime + '\'' +
                ", __v='" + __v + '\'' +
                '}';
    }
}
