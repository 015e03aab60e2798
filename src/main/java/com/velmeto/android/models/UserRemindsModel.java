/*
 * Carries the inherited status plus a list of upcoming items. reminds is public and stays null
 * until assigned, and nothing here parses JSON.
 */
package com.velmeto.android.models;

import java.util.ArrayList;

public class UserRemindsModel extends BaseSignedResultModel {

    public ArrayList<UpcomingItemModel> reminds;

    public ArrayList<UpcomingItemModel> getReminds() {
        return reminds;
    }

    public void setReminds(ArrayList<UpcomingItemModel> reminds) {
        this.reminds = reminds;
    }



    @Override
    public String toString() {
        return "UserRemindsModel{" +
                "status=" + status +
                ", reminds=" + reminds +
                '}';
    }
}
