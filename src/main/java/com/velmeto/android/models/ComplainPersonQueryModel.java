/*
 * Carries token, userid, feedid and content for a complaint request. It is filled either by the
 * four-argument constructor or by setters after the empty constructor.
 */
package com.velmeto.android.models;

public class ComplainPersonQueryModel {
    String token;
    String userid;
    String feedid;
    String content;

    /**
     * Argument order is token, userid, feedid, content; all four are strings, so swapped arguments
     * still compile.
     */
    public ComplainPersonQueryModel(String token, String userid, String feedid, String content) {
        this.token = token;
        this.userid = userid;
        this.feedid = feedid;
        this.content = content;
    }

    /**
     * Leaves all four fields null until setters are called.
     */
    public ComplainPersonQueryModel() {
    }

    public String getContent() {
        return content;
    }

    public String getFeedid() {
        return feedid;
    }

    public String getToken() {
        return token;
    }

    public String getUserid() {
        return userid;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setFeedid(String feedid) {
        this.feedid = feedid;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public void setUserid(String userid) {
        this.userid = userid;
    }

    @Override
    public String toString() {
        // Prints all four fields, each quoted.
        return "ComplainPersonQueryModel{" +
                "token='" + token + '\'' +
                ", userid='" + userid + '\'' +
                ", feedid='" + feedid + '\'' +
                ", content='" + content + '\'' +
                '}';
    }
}
