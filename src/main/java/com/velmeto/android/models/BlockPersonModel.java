/*
 * Plain holder for one block-list entry: five string fields, all null until set, read and written
 * through getters and setters with no checks.
 */
package com.velmeto.android.models;

public class BlockPersonModel {
    String userid;
    String name;
    String header;
    String blockuserid;
    String mark;

    public String getBlockuserid() {
        return blockuserid;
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

    public void setBlockuserid(String blockuserid) {
        this.blockuserid = blockuserid;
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

    @Override
    public String toString() {
        // Each value is wrapped in quotes, so an unset userid prints as userid='null'.
        return "BlockPersonModel{" +
                "userid='" + userid + '\'' +
                ", name='" + name + '\'' +
                ", header='" + header + '\'' +
                ", blockuserid='" + blockuserid + '\'' +
                ", mark='" + mark + '\'' +
                '}';
    }
}
