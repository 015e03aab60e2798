/*
 * Carries the four text fields of a feedback post, and each setter returns this, so a query is
 * built in one chain such as new FeedbackPostQueryModel().setDevice(d).setText(t). Fields left
 * unset stay null.
 */
package com.velmeto.android.models;

public class FeedbackPostQueryModel {
    private String device;
    private String text;
    private String userid;
    private String username;

    public String getDevice() {
        return device;
    }

    public String getText() {
        return text;
    }

    public String getUserid() {
        return userid;
    }

    public String getUsername() {
        return username;
    }

    /**
     * Returning this instead of void is what lets the setters chain.
     */
    public FeedbackPostQueryModel setDevice(String device) {
        this.device = device;
        return this;
    }

    public FeedbackPostQueryModel setText(String text) {
        this.text = text;
        return this;
    }

    public FeedbackPostQueryModel setUserid(String userid) {
        this.userid = userid;
        return this;
    }

    public FeedbackPostQueryModel setUsername(String username) {
        this.username = username;
        return this;
    }
}
