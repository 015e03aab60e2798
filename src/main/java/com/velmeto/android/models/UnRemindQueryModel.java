/*
 * Carries a token and a dressid, both required by the only constructor and replaceable through
 * void setters; there is no toString override.
 */
package com.velmeto.android.models;

public class UnRemindQueryModel {
    String token;
    String dressid;

    public UnRemindQueryModel(String token, String dressid) {
        this.token = token;
        this.dressid = dressid;
    }

    public String getDressid() {
        return dressid;
    }

    public String getToken() {
        return token;
    }

    public void setDressid(String dressid) {
        this.dressid = dressid;
    }

    public void setToken(String token) {
        this.token = token;
    }
}
