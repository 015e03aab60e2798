/*
 * Carries a token and the unblockuserid for one request; with no empty constructor, both values
 * must be supplied when the object is created, and the void setters can replace them later.
 */
package com.velmeto.android.models;

public class RemoveShieldPersonQueryModel {
    String token;
    String unblockuserid;

    public RemoveShieldPersonQueryModel(String token, String unblockuserid) {
        this.token = token;
        this.unblockuserid = unblockuserid;
    }

    public String getToken() {
        return token;
    }

    public String getUnblockuserid() {
        return unblockuserid;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public void setUnblockuserid(String unblockuserid) {
        this.unblockuserid = unblockuserid;
    }

    /**
     * The printed text includes the token value as well as the user id.
     */
    @Override
    public String toString() {
        return "RemoveShieldPersonQueryModel{" +
                "token='" + token + '\'' +
                ", unblockuserid='" + unblockuserid + '\'' +
                '}';
    }
}
