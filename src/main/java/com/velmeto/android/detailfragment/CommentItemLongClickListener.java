/*
 * Handles a long press on a comment row: the comment's own author gets the menu from
 * popup_msg_arr, and anyone else gets a copy-only menu. Before either dialog shows, it stores
 * short prefixes of the comment text on the fragment.
 */
package com.velmeto.android.detailfragment;

import android.app.AlertDialog;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;

import com.velmeto.android.commonresource.UserSession;
import com.velmeto.android.commonresource.utils.StringUtils;
import com.velmeto.android.models.DressingCommentModel;
import com.velmeto.android.res.PopupMessageRes;

class CommentItemLongClickListener implements AdapterView.OnItemLongClickListener {
	final BaseDetailFragment fragment;
	CommentItemLongClickListener(BaseDetailFragment fragment){
		this.fragment = fragment;
	}
	
	@Override
    public boolean onItemLongClick(final AdapterView<?> parent, View view, final int wantedPosition , long id) {
        // List positions are one ahead of data indexes, so row 1 maps to comments.get(0); the menu
        // listener keeps both, because its delete check uses the list position.
        int positionInList = wantedPosition -1;
        if(fragment.comments.size() > 0){
            final DressingCommentModel model = fragment.comments.get(positionInList);
            AlertDialog.Builder deleteBuilder = new AlertDialog.Builder(fragment.getActivity());
            deleteBuilder.setItems(PopupMessageRes.popup_msg_arr,new CommentMenuClickListener(this, wantedPosition,
                    positionInList));
            
          //获取被回复人的名字
    		try {
				// Content shorter than four characters throws here and lands in the catch, leaving
				// the earlier lastToName and lastContent in place.
				fragment.lastToName = fragment.comments.get(positionInList).content.substring(0,
    					4);
				fragment.lastContent =fragment.comments.get(positionInList).content.substring(0,
    					3);
				
			} catch (Exception e) {
				Log.i("字数不够!", "");
			}
            AlertDialog.Builder normalBuilder = new AlertDialog.Builder(fragment.getActivity());
            normalBuilder.setItems(PopupMessageRes.popup_msg_copy,new CommentCopyClickListener(this, positionInList));

            // The author menu needs a non-empty comment id and the logged-in uid equal to the
            // comment's userid; anything else gets the copy menu.
            if(!StringUtils.isEmpty(model.getId()) && UserSession.getInstance().getUserInfo().getUid().equals(model.getUserid())){
            	deleteBuilder.show();
            }else{
            	normalBuilder.show();
            }
        }
        // Consumed, so the lifting finger does not also fire the row click (the reply).
        return true;
    }
	
}
