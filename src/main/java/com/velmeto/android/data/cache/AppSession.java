/*
 * Lazily created shared session holding the auth token, which starts as "none" and ignores null
 * updates, and the fixed host that the loaders and requests here read.
 */
package com.velmeto.android.data.cache;

public class AppSession {
    private String token = "none";
    private static AppSession instance = null;

    private AppSession() {};
    public static AppSession getInstance() {
        if (instance == null) {
            instance = new AppSession();
        }
        return instance;
    }

    public void setToken(String token) { if (token != null) this.token = token; }
    public String getToken() { return this.token; }
    public String getHost() { return "www.app.example"; }
}
