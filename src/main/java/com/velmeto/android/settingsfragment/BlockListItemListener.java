/*
 * Turns row actions from the block-list adapter into fragment work: unblocking calls the
 * fragment's request with the row's user id and position, and an avatar tap shows a toast with the
 * name and then asks the host activity for that person's details.
 */
package com.velmeto.android.settingsfragment;

import android.widget.Toast;

import com.velmeto.android.settingsfragment.block.BlockItemListener;

class BlockListItemListener implements BlockItemListener {
    final BlockListCallback parent;

    BlockListItemListener(BlockListCallback parent) {
        this.parent = parent;
    }

    @Override
    public void onUnblock(int position) {
        String userid= parent.fragment.blockList.get(position).getUserid();
        String name= parent.fragment.blockList.get(position).getName();
        Toast.makeText(parent.fragment.getActivity(),"解除屏蔽："+name,Toast.LENGTH_SHORT).show();

        parent.fragment.unblockPerson(userid,position);
    }

    @Override
    public void onAvatarClick(int position) {
        Toast.makeText(parent.fragment.getActivity(),"--TODO：进去看看他都做了啥：-"+ parent.fragment.blockList.get(position).getName(),Toast.LENGTH_SHORT).show();
        // mListener is null once the fragment is detached, so the detail request is skipped then.
        if(parent.fragment.mListener !=null){
            parent.fragment.mListener.onPersonDetailRequested(parent.fragment.blockList.get(position).getUserid());
        }
    }
}
