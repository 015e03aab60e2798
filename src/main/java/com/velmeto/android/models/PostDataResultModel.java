/*
 * Status reply with a single string payload; toString prints both fields.
 */
package com.velmeto.android.models;

public class PostDataResultModel extends BaseSignedResultModel {
    /**
     * Same as PostResultModel, except that the payload field is named data instead of msg.
     */
    public String data;

    @Override
    public String toString() {
        // A null data prints as the text null inside the quotes.
        return "PostDataResultModel{" +
                "status=" + status +
                ", data='" + data + '\'' +
                '}';
    }
}
