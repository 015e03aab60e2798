/*
 * Holds one notification as plain string fields with getters, setters and a toString. Nothing here
 * parses JSON, so every field stays null until a setter assigns it. The class is marked
 * deprecated, and UserMessageInfosModel keeps lists of it.
 */
package com.velmeto.android.models;

@Deprecated
public class UserMessageInfoModel {

    String _id;
    /**
     * Kept as text rather than as a boolean, so callers must compare its string value.
     */
    String isRead;
    String type;
    String userid;
    /**
     * name and header are stored on each message, independent of any user model.
     */
    String name;
    String header;
    /**
     * targetuserid and userid are separate plain strings, and nothing here links or checks them.
     */
    String targetuserid;
    String time;
    String content;

    String target;
    String commentid;
    String author;

    /**
     * time and ctime are both present and are set independently of each other.
     */
    String ctime;
    String message;
    String utime;
    /**
     * Stored as text here, while UserInfoModel stores the same key as an int.
     */
    String __v;

    public String getAuthor() {
        return author;
    }

    public String getCommentid() {
        return commentid;
    }

    public String getContent() {
        return content;
    }

    public String getCtime() {
        return ctime;
    }

    public String getHeader() {
        return header;
    }

    public String getIsRead() {
        return isRead;
    }

    public String getMessage() {
        return message;
    }

    public String getName() {
        return name;
    }

    public String getTarget() {
        return target;
    }

    public String getTargetuserid() {
        return targetuserid;
    }

    public String getTime() {
        return time;
    }

    public String getType() {
        return type;
    }

    public String getUserid() {
        return userid;
    }

    public String getUtime() {
        return utime;
    }

    public String get__v() {
        return __v;
    }

    public String get_id() {
        return _id;
    }

    /**
     * Setters store the given value as is, null included, with no validation.
     */
    public void setAuthor(String author) {
        this.author = author;
    }

    public void setCommentid(String commentid) {
        this.commentid = commentid;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setCtime(String ctime) {
        this.ctime = ctime;
    }

    public void setHeader(String header) {
        this.header = header;
    }

    public void setIsRead(String isRead) {
        this.isRead = isRead;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setTarget(String target) {
        this.target = target;
    }

    public void setTargetuserid(String targetuserid) {
        this.targetuserid = targetuserid;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setUserid(String userid) {
        this.userid = userid;
    }

    public void setUtime(String utime) {
        this.utime = utime;
    }

    public void set__v(String __v) {
        this.__v = __v;
    }

    public void set_id(String _id) {
        this._id = _id;
    }



    /**
     * Prints all sixteen fields in single quotes; a field that was never set shows as 'null'.
     */
    @Override
    public String toString() {
        return "UserMessageInfoModel{" +
                "_id='" + _id + '\'' +
                ", isRead='" + isRead + '\'' +
                ", type='" + type + '\'' +
                ", userid='" + userid + '\'' +
                ", name='" + name + '\'' +
                ", header='" + header + '\'' +
                ", targetuserid='" + targetuserid + '\'' +
                ", time='" + time + '\'' +
                ", content='" + content + '\'' +
                ", target='" + target + '\'' +
                ", commentid='" + commentid + '\'' +
                ", author='" + author + '\'' +
                ", ctime='" + ctime + '\'' +
                ", message='" + message + '\'' +
                ", utime='" + utime + '\'' +
                ", __v='" + __v + '\'' +
                '}';
    }
}
