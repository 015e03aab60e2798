/*
 * Wraps the inherited status together with a list of notifications. The list is null until
 * setNotifications is called, and the getter hands back that same list, not a copy.
 */
package com.velmeto.android.models;

import java.util.ArrayList;

@Deprecated
public class UserMessageInfosModel extends BaseSignedResultModel {

    ArrayList<UserMessageInfoModel> notifications;

    public UserMessageInfosModel() {
    }

    public ArrayList<UserMessageInfoModel> getNotifications() {
        return notifications;
    }

    public void setNotifications(ArrayList<UserMessageInfoModel> notifications) {
        this.notifications = notifications;
    }

    @Override
    public String toString() {
        return "UserMessageInfosModel{" +
                "status=" + status +
                ", notifications=" + notifications +
                '}';
    }
}
