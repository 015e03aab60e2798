/*
 * Setter-only request bean; its fields are package-visible and have no getters.
 */
package com.velmeto.android.models;

/**
 * Body of initUser for a Weibo login: the Weibo access token and uid, the device type and id.
 */
public class SinaUserCreationQueryModel {
    /**
     * Each field stays null until its setter is called.
     */
    String access_token;
    String uid;
    String devicetype;
    String deviceid;

    public void setAccess_token(String access_token) {
        this.access_token = access_token;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    public void setDevicetype(String devicetype) {
        this.devicetype = devicetype;
    }

    public void setDeviceid(String deviceid) {
        this.deviceid = deviceid;
    }
}
