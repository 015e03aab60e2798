/*
 * Handles a pick in the author's comment menu: the delete entry asks the fragment to delete the
 * comment at dataIndex, and the copy entry puts that comment's text on the clipboard.
 */
package com.velmeto.android.detailfragment;

import android.content.DialogInterface;
import android.util.Log;

import com.velmeto.android.res.PopupMessageRes;
import com.velmeto.android.res.Strings;

class CommentMenuClickListener implements DialogInterface.OnClickListener {
	final CommentItemLongClickListener outer;
	final int listPosition;
	final int dataIndex;
	CommentMenuClickListener(CommentItemLongClickListener outer,
			int listPosition, int dataIndex){
		this.outer = outer;
		this.listPosition = listPosition;
		this.dataIndex = dataIndex;
	}
	
	@Override
	public void onClick(DialogInterface dialog, int which) {
		String[] choiceItems = outer.fragment.getResources().getStringArray(PopupMessageRes.popup_msg_arr);
        // Entries are matched by their text, so each array entry must equal the delete or copy
        // string to act.
        if(choiceItems[which].equals(outer.fragment.getString(Strings.delete))){
            // Delete runs only for list positions above 0; dataIndex is already listPosition minus
            // one.
            if(listPosition > 0) {
            	outer.fragment.deleteComment(dataIndex);
            }
        }
        if(choiceItems[which].equals(outer.fragment.getString(Strings.copy))){
        	outer.fragment.commentAdapter.copyToClipboard( outer.fragment.comments.get(dataIndex).content.toString());
				Log.i("测试",  outer.fragment.comments.get(dataIndex).content.toString());
        	
        }
	}
	
}
