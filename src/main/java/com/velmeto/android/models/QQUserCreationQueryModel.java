/*
 * Setter-only request bean; its fields are package-visible and have no getters.
 */
package com.velmeto.android.models;

/**
 * Body of initQQUser: the QQ openid as id, the nickname, the avatar url, "qq" and the device id.
 */
public class QQUserCreationQueryModel {
    /**
     * Each field stays null until its setter runs, and the setters accept null.
     */
    String deviceid;
    String header;
    String id;
    String platform;
    String name;

    public void setDeviceid(String deviceid) {
        this.deviceid = deviceid;
    }

    public void setHeader(String header) {
        this.header = header;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setPlatform(String platform) {
        this.platform = platform;
    }

    public void setName(String name) {
        this.name = name;
    }
}
