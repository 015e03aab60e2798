/*
 * Four private request strings with plain getters and setters, all null until set. These setters
 * return void, so calls cannot be chained as in the fluent query models.
 */
package com.velmeto.android.models;

public class DressReminderQueryModel {
    private String dressid;
    private String token;
    private String type;
    private String usertoken;

    public String getDressid() {
        return dressid;
    }

    public String getToken() {
        return token;
    }

    public String getType() {
        return type;
    }

    public String getUsertoken() {
        return usertoken;
    }

    public void setDressid(String dressid) {
        this.dressid = dressid;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setUsertoken(String usertoken) {
        this.usertoken = usertoken;
    }
}
