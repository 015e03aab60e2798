/*
 * Receives the block-list response for ManageBlockFragment and fills the fragment's count label,
 * list and adapter, giving the adapter a BlockListItemListener for row actions.
 */
package com.velmeto.android.settingsfragment;

import android.widget.Toast;

import com.velmeto.android.data.network.ResponseCallback;
import com.velmeto.android.models.BlockPersonListModel;
import com.velmeto.android.res.Strings;
import com.velmeto.android.settingsfragment.block.BlockAdapter;

class BlockListCallback implements ResponseCallback<BlockPersonListModel> {
    final ManageBlockFragment fragment;

    BlockListCallback(ManageBlockFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onSuccess(BlockPersonListModel response) {
        // Any status other than 0 is dropped without feedback.
        if(response.getStatus()==0){
            // The count label is set even for an empty list, so having nobody blocked shows a
            // count of 0.
            fragment.tv_block_num.setText(fragment.getString(Strings.block_count,response.getBlocklist().size()));

            // The adapter is only created for a non-empty list; otherwise blockList keeps its
            // earlier contents and a long toast is shown instead.
            if(response.getBlocklist().size()>0){
                fragment.blockList=response.getBlocklist();
                fragment.blockAdapter=new BlockAdapter(fragment.getActivity(), fragment.blockList);
                fragment.blockAdapter.setItemListener(new BlockListItemListener(this));
                fragment.lv_main.setAdapter(fragment.blockAdapter);
            }else{
                Toast.makeText(fragment.getActivity(),"O(∩_∩)O哈哈~,你还没有屏蔽过任何人",Toast.LENGTH_LONG).show();
            }
        }
    }

    @Override
    public void onError(Exception error) {
        error.printStackTrace();
    }
}
