/*
 * Adds the list of comment notifications to the shared signed result.
 */
package com.velmeto.android.models;

import java.util.ArrayList;

public class MessageCommentResultModel extends BaseSignedResultModel {
    public ArrayList<MessageCommentModel> notifications;
}
