package com.velmeto.android.models;

public class PostResultModel2 extends BaseSignedResultModel {
    /**
     * Same as PostResultModel, except that the payload field is named data instead of msg.
     */
    public String data;

    @Override
    public String toString() {
        return "PostResultModel2{" +
                "status=" + status +
                ", data='" + data + '\'' +
                '}';
    }
}
