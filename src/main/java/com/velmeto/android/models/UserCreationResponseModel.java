/*
 * Deprecated result of creating a user: a text msg plus a nested User holding the account fields,
 * including both _id and id and a token.
 */
package com.velmeto.android.models;

@Deprecated
public class UserCreationResponseModel extends BaseSignedResultModel {
    public String msg;
    public User user;

    public static class User {
        public String _id;
        public String id;
        public String deviceid;
        public String name;
        public String header;
        public String profile_url;
        public String platform;
        public String ctime;
        public String utime;
        public int __v;
        public String token;
    }
}
