/*
 * Fluent request holder for feedid and token; setters return this for chaining, and both fields
 * stay null until set.
 */
package com.velmeto.android.models;

public class DressingDeleteQueryModel {
    private String feedid = null;
    private String token = null;

    public String getFeedid() {
        return feedid;
    }

    public String getToken() {
        return token;
    }

    public DressingDeleteQueryModel setFeedid(String feedid) {
        this.feedid = feedid;
        return this;
    }

    public DressingDeleteQueryModel setToken(String token) {
        this.token = token;
        return this;
    }
}
