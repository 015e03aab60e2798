/*
 * Parses a JSON response string in its constructor: status 0 turns the msg object into a
 * BlockUserInfo, and any other status keeps msg as text.
 */
package com.velmeto.android.models;

import android.util.Log;

import org.json.JSONObject;
import org.json.JSONTokener;

public class PostBlockResultModel extends BaseSignedResultModel {

    public PostBlockResultModel(String modelJson) {
        Log.e("", "---------------" + modelJson);
        JSONObject obj;
        try {
            obj = new JSONObject(new JSONTokener(modelJson));

            // optInt gives 0 when status is absent, so such a response takes the BlockUserInfo
            // branch.
            this.status = obj.optInt("status");
            if (this.status == 0) {
                JSONObject msg = obj.optJSONObject("msg");
                this.mBlockUserInfo = new BlockUserInfo(msg);
            } else {
                this.msg = obj.optString("msg");
            }
        } catch (Exception e) {
            // On a parse failure the error is printed and msg and mBlockUserInfo stay null.
            e.printStackTrace();
        }
    }

    public String msg;
    public BlockUserInfo mBlockUserInfo;
}
