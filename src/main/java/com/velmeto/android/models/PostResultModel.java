/*
 * Adds a text msg to the shared signed result, and toString prints both status and msg.
 */
package com.velmeto.android.models;

public class PostResultModel extends BaseSignedResultModel {
    public String msg;

    @Override
    public String toString() {
        return "PostResultModel{" +
                "status=" + status +
                ", msg='" + msg + '\'' +
                '}';
    }
}
