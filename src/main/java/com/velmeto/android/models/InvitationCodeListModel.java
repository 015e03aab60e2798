/*
 * Wraps a list of invitation codes on top of the shared signed result, whose status field is
 * printed alongside the codes.
 */
package com.velmeto.android.models;

import java.util.ArrayList;

public class InvitationCodeListModel extends BaseSignedResultModel {
    ArrayList<InvitationCodeModel> codes;

    /**
     * Returns the stored list itself, so changes the caller makes show up here.
     */
    public ArrayList<InvitationCodeModel> getCodes() {
        return codes;
    }

    public void setCodes(ArrayList<InvitationCodeModel> codes) {
        this.codes = codes;
    }

    @Override
    public String toString() {
        return "InvitationCodeListModel{" +
                "status=" + status +
                ", codes=" + codes +
                '}';
    }
}
