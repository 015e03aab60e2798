/*
 * Two private strings, usertoken and dressid, with plain getters and void setters; both are null
 * until set.
 */
package com.velmeto.android.models;

public class DressUnRemindQueryModel {
    private String usertoken;
    private String dressid;

    public String getDressid() {
        return dressid;
    }

    public String getUsertoken() {
        return usertoken;
    }

    public void setDressid(String dressid) {
        this.dressid = dressid;
    }

    public void setUsertoken(String usertoken) {
        this.usertoken = usertoken;
    }
}
