/*
 * Mutable bean for one user's profile and session; every field has a getter and a setter except
 * isactive, which has only a getter.
 */
package com.velmeto.android.models;

/**
 * The user object under "data" in the login and activation replies; the field names are the wire
 * keys. token is the session token the app sends afterwards, isactive tells whether the account
 * has been activated with an invitation code.
 */
public class LoginUserInfo {
    private String uid;
    private String name;
    private String header;
    private String gender;
    /**
     * UserLoginResponseModel also carries a token, at its top level as access_token.
     */
    private String token;
    private String platform;
    /**
     * Starts false and has no setter, so only code that writes the field directly can mark the
     * account active.
     */
    private boolean isactive;

    public String getUid() {
        return uid;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getHeader() {
        return header;
    }

    public void setHeader(String header) {
        this.header = header;
    }

    public String getGender() {
        return gender;
    }

    public void setGender(String gender) {
        this.gender = gender;
    }

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public String getPlatform() {
        return platform;
    }

    public void setPlatform(String platform) {
        this.platform = platform;
    }

    /**
     * Named after the field itself rather than in the isIsactive form.
     */
    public boolean isactive() {
        return isactive;
    }
}
