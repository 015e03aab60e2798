/*
 * Login reply: the inherited status plus a top-level token, the user object and a message string,
 * each with a getter and a setter.
 */
package com.velmeto.android.models;

/**
 * Here the token sits at the top level as access_token beside data, not inside the user object as
 * in UserCreationResponseModel.
 */
public class UserLoginResponseModel extends BaseSignedResultModel {
    private String access_token;
    /**
     * The nested user object also has its own token field.
     */
    private LoginUserInfo data;
    private String msg;

    public String getAccess_token() {
        return access_token;
    }

    public LoginUserInfo getData() {
        return data;
    }

    public String getMsg() {
        return msg;
    }

    public void setAccess_token(String access_token) {
        this.access_token = access_token;
    }

    public void setData(LoginUserInfo data) {
        this.data = data;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }
}
