/*
 * Holds the block list of a signed result, with the status field inherited from
 * BaseSignedResultModel.
 */
package com.velmeto.android.models;

import java.util.ArrayList;

public class BlockPersonListModel extends BaseSignedResultModel {
    ArrayList<BlockPersonModel> blocklist;

    public ArrayList<BlockPersonModel> getBlocklist() {
        return blocklist;
    }

    public void setBlocklist(ArrayList<BlockPersonModel> blocklist) {
        this.blocklist = blocklist;
    }

    @Override
    public String toString() {
        // Prints the inherited status with the list; each entry prints through
        // BlockPersonModel.toString.
        return "BlockPersonListModel{" +
                "status=" + status +
                ", blocklist=" + blocklist +
                '}';
    }
}
