/*
 * Carries a token, name and userid for a push request, either passed to the three-argument
 * constructor or set one by one after the empty constructor.
 */
package com.velmeto.android.models;

public class PushPostQueryModel {
    String token;
    String name;
    String userid;

    public PushPostQueryModel() {}

    /**
     * All three parameters are Strings, so the compiler cannot catch arguments passed in the wrong
     * order; the order is token, name, userid.
     */
    public PushPostQueryModel(String token, String name, String userid) {
        this.token = token;
        this.name = name;
        this.userid =userid;
    }

    public String getName() {
        return name;
    }

    public String getToken() {
        return token;
    }

    public String getUserid() {
        return userid;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public void setUserid(String userid) {
        this.userid = userid;
    }

    /**
     * The printed text includes the token value.
     */
    @Override
    public String toString() {
        return "PushPostQueryModel{" +
                "token='" + token + '\'' +
                ", name='" + name + '\'' +
                ", userid='" + userid + '\'' +
                '}';
    }
}
