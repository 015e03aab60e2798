/*
 * Fluent holder for a comment-post request. Seven private strings are each set by a setter that
 * returns this, so a request can be built in one chained expression. Unset fields stay null.
 */
package com.velmeto.android.models;

public class DressingCommentPostQueryModel {
    /**
     * content and comment are separate fields, set and read independently.
     */
    private String content;
    private String feedid;
    private String referenceid;
    private String token = null;
    private String comment;
    /**
     * toname and touserid are set independently; nothing here keeps them consistent.
     */
    private String toname;
    private String touserid;

    public String getComment() {
        return comment;
    }

    public String getContent() {
        return content;
    }

    /**
     * The accessors use FeedId and ReferenceId while the fields are feedid and referenceid.
     */
    public String getFeedId() {
        return feedid;
    }

    public String getReferenceId() {
        return referenceid;
    }

    public String getToken() {
        return token;
    }

    public String getToname() {
        return toname;
    }

    public String getTouserid() {
        return touserid;
    }

    public DressingCommentPostQueryModel setComment(String comment) {
        this.comment = comment;
        return this;
    }

    public DressingCommentPostQueryModel setContent(String content) {
        this.content = content;
        return this;
    }

    public DressingCommentPostQueryModel setFeedId(String feedid) {
        this.feedid = feedid;
        return this;
    }

    public DressingCommentPostQueryModel setReferenceId(String referenceid) {
        this.referenceid = referenceid;
        return this;
    }

    public DressingCommentPostQueryModel setToken(String token) {
        this.token = token;
        return this;
    }

    public DressingCommentPostQueryModel setToname(String toname) {
        this.toname = toname;
        return this;
    }

    public DressingCommentPostQueryModel setTouserid(String touserid) {
        this.touserid = touserid;
        return this;
    }
}
