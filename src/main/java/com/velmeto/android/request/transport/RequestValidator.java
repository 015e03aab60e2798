/*
 * Checks request data at construction time. Each validate overload checks that a query model and
 * its required fields are non-null, and throws IllegalArgumentException naming the first one found
 * missing. Checks run in the order written, so a comment post with both token and content null
 * gets a message naming token. The requireX helpers are also called directly, as the comment list
 * request does.
 */
package com.velmeto.android.request.transport;

import com.velmeto.android.models.ComplainPersonQueryModel;
import com.velmeto.android.models.DressingCommentDeleteQueryModel;
import com.velmeto.android.models.DressingCommentPostQueryModel;
import com.velmeto.android.models.DressingDeleteQueryModel;
import com.velmeto.android.models.DressingPostQueryModel;
import com.velmeto.android.models.PushPostQueryModel;
import com.velmeto.android.models.QQUserCreationQueryModel;
import com.velmeto.android.models.RemoveShieldPersonQueryModel;
import com.velmeto.android.models.ShieldPersonQueryModel;
import com.velmeto.android.models.SinaUserCreationQueryModel;

public class RequestValidator {

    private static RequestValidator instance = null;

    private RequestValidator() {
    }

    /**
     * The single instance is created lazily; the validator holds no state.
     */
    public static RequestValidator getInstance() {
        if (instance == null) {
            instance = new RequestValidator();
        }
        return instance;
    }

    /**
     * Zero passes; only values below 0 throw.
     */
    public void requireNonNegative(int value, String varName) {
        if (value < 0) {
            throw new IllegalArgumentException(String.format("Invalid parameter '%s', it should be non-negative", varName));
        }
    }

    public void validate(ComplainPersonQueryModel queryModel, String varName) {
        requireNonNull(queryModel, varName);
        requireNonNull(queryModel.getToken(), "token");
        requireNonNull(queryModel.getUserid(), "userid");
        requireNonNull(queryModel.getFeedid(), "feedid");
        requireNonNull(queryModel.getContent(), "content");
    }

    public void validate(DressingCommentDeleteQueryModel queryModel, String varName) {
        requireNonNull(queryModel, varName);
        requireNonNull(queryModel.getToken(), "token");
        requireNonNull(queryModel.getCommentid(), "commentid");
    }

    public void validate(DressingCommentPostQueryModel queryModel, String varName) {
        requireNonNull(queryModel, varName);
        requireNonNull(queryModel.getFeedId(), "feedId");
        requireNonNull(queryModel.getToken(), "token");
        requireNonNull(queryModel.getContent(), "content");
    }

    public void validate(DressingDeleteQueryModel queryModel, String varName) {
        requireNonNull(queryModel, varName);
        requireNonNull(queryModel.getToken(), "token");
        requireNonNull(queryModel.getFeedid(), "feedid");
    }

    public void validate(DressingPostQueryModel queryModel, String varName) {
        requireNonNull(queryModel, varName);
        requireNonNull(queryModel.getContent(), "content");
        requireNonNull(queryModel.getImageNames(), "imageNames");
        requireNonNull(queryModel.getItem(), "item");
        requireNonNull(queryModel.getType(), "type");
        // requireNotEmpty skips null, so the non-null check just above is what rejects a missing
        // type.
        requireNotEmpty(queryModel.getType(), "type");
        // split drops trailing empty strings, so "a,b" gives 2 items, "a,b,," also gives 2, and an
        // empty imageNames gives 1. Ten names joined by nine commas is the first count that fails.
        String[] imageNames = queryModel.getImageNames().split(",");
        if (imageNames.length > 9) {
            throw new IllegalArgumentException("Invalid parameter imageNames, the items count should no larger than 9");
        }
    }

    public void validate(PushPostQueryModel queryModel, String varName) {
        requireNonNull(queryModel, varName);
        requireNonNull(queryModel.getName(), "name");
        requireNonNull(queryModel.getToken(), "token");
        requireNonNull(queryModel.getUserid(), "userid");
    }

    /**
     * Only the model itself is checked; its fields may be null.
     */
    public void validate(QQUserCreationQueryModel queryModel, String varName) {
        requireNonNull(queryModel, varName);
    }

    public void validate(RemoveShieldPersonQueryModel queryModel, String varName) {
        requireNonNull(queryModel, varName);
        requireNonNull(queryModel.getToken(), "token");
        requireNonNull(queryModel.getUnblockuserid(), "unblockuserid");
    }

    public void validate(ShieldPersonQueryModel queryModel, String varName) {
        requireNonNull(queryModel, varName);
        requireNonNull(queryModel.getToken(), "token");
        requireNonNull(queryModel.getUserid(), "userid");
    }

    public void validate(SinaUserCreationQueryModel queryModel, String varName) {
        // As with the QQ model, none of the fields are checked.
        requireNonNull(queryModel, varName);
    }

    public void requireNonNull(Object value, String varName) {
        if (value == null) {
            // varName is placed in the message between single quotes.
            throw new IllegalArgumentException(String.format("Invalid parameter '%s', it should not be null", varName));
        }
    }

    /**
     * A null value passes and only a non-null empty string throws, so pair this with
     * requireNonNull when null is also invalid.
     */
    public void requireNotEmpty(String value, String varName) {
        if (value == null) {
            return;
        }
        if (value.isEmpty()) {
            throw new IllegalArgumentException(String.format("Invalid parameter '%s', it should not be empty", varName));
        }
    }

}
