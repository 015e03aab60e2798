/*
 * Handles the unblock response for ManageBlockFragment: on status 0 it removes the row stored in
 * blockPosition and refreshes the adapter and count; other statuses and errors show a toast with
 * the reason.
 */
package com.velmeto.android.settingsfragment;

import android.widget.Toast;

import com.velmeto.android.data.network.ResponseCallback;
import com.velmeto.android.models.PostResultModel;
import com.velmeto.android.res.Strings;

class UnblockCallback implements ResponseCallback<PostResultModel> {
    final ManageBlockFragment fragment;

    UnblockCallback(ManageBlockFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onSuccess(PostResultModel response) {
        if(response.status==0){
            Toast.makeText(fragment.getActivity(),"解除屏蔽某人成功",Toast.LENGTH_SHORT).show();
            // remove(int) removes by index, so blockPosition must still match the row that was
            // tapped.
            fragment.blockList.remove(fragment.blockPosition);
            // blockAdapter exists here because unblocking is only reachable from its rows.
            fragment.blockAdapter.notifyDataSetChanged();
            fragment.tv_block_num.setText(fragment.getString(Strings.block_count, fragment.blockList.size()));

        }else{
            Toast.makeText(fragment.getActivity(),"解除屏蔽某人失败："+response.status+":"+response.msg,Toast.LENGTH_SHORT).show();

        }
    }

    @Override
    public void onError(Exception error) {
        error.printStackTrace();
        Toast.makeText(fragment.getActivity(),"解除屏蔽某人失败："+error.getMessage(),Toast.LENGTH_SHORT).show();
    }
}
