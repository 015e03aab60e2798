/*
 * Fluent request holder: each setter returns this, so new
 * DressingCommentDeleteQueryModel().setCommentid(id).setToken(t) fills both fields in one
 * expression.
 */
package com.velmeto.android.models;

public class DressingCommentDeleteQueryModel {
    private String token = null;
    private String commentid = null;

    public String getCommentid() {
        return commentid;
    }

    public String getToken() {
        return token;
    }

    public DressingCommentDeleteQueryModel setCommentid(String commentid) {
        this.commentid = commentid;
        return this;
    }

    public DressingCommentDeleteQueryModel setToken(String token) {
        this.token = token;
        return this;
    }
}
