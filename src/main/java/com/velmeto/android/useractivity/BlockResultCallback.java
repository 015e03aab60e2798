/*
 * Turns the result of a block-user request into a toast on the given UserInfoActivity. Server
 * failures and thrown errors both end in the same block_failed toast.
 */
package com.velmeto.android.useractivity;

import android.util.Log;
import android.widget.Toast;

import com.velmeto.android.data.network.ResponseCallback;
import com.velmeto.android.models.PostBlockResultModel;
import com.velmeto.android.resources.StringRes;

class BlockResultCallback implements ResponseCallback<PostBlockResultModel>
{
    final UserInfoActivity activity;

    BlockResultCallback(UserInfoActivity activity)
    {
        this.activity = activity;
    }

    @Override
    public void onSuccess(PostBlockResultModel t)
    {
        // Only a status of exactly 0 counts as success; every other value shows the failure toast,
        // after logging msg when it is present.
        if (t.status == 0)
        {
            Toast.makeText(activity, StringRes.blocked, Toast.LENGTH_SHORT).show();
            if (t.mBlockUserInfo != null)
            {
                Log.e("", ">>>>>>block info>>>>>>>" + t.mBlockUserInfo.toString());
            }

        } else
        {
            if (t.msg != null)
            {
                Log.e("", ">>>>>>msg>>>>>>>" + t.msg);
            }
            Toast.makeText(activity, StringRes.block_failed, Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void onError(Exception ex)
    {
        ex.printStackTrace();
        Toast.makeText(activity, StringRes.block_failed, Toast.LENGTH_SHORT).show();
    }
}
