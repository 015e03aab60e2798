/*
 * Public fields only and no methods; each field is null until it is filled.
 */
package com.velmeto.android.models;

/**
 * Weibo's 2/users/show.json reply. The app only checks that one arrived before it creates the
 * user on its own server.
 */
public class WeiboUserModel {
    public String id;
    public String screen_name;
    public String name;
    public String gender;
    public String profile_image_url;
}
