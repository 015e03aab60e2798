/*
 * Immutable pair fixed in the constructor, with getters and no setters.
 */
package com.velmeto.android.models;

/**
 * Block request fields: the session token and the id of the user to block.
 */
public class ShieldPersonQueryModel {
    String token;
    String userid;

    /**
     * Neither argument is checked, so a null passes straight through.
     */
    public ShieldPersonQueryModel(String token, String userid) {
        this.token = token;
        this.userid = userid;
    }

    public String getToken() {
        return token;
    }

    public String getUserid() {
        return userid;
    }
}
