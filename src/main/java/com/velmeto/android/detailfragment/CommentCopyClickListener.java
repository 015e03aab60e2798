/*
 * Handles a pick in the copy-only dialog that a long press opens for another user's comment,
 * copying that comment's text to the clipboard through the fragment's adapter.
 */
package com.velmeto.android.detailfragment;

import android.content.DialogInterface;
import android.util.Log;

import com.velmeto.android.res.PopupMessageRes;
import com.velmeto.android.res.Strings;

class CommentCopyClickListener implements DialogInterface.OnClickListener {
	final CommentItemLongClickListener outer;
	final int dataIndex;
	CommentCopyClickListener(CommentItemLongClickListener outer,
			int listPosition){
		this.outer = outer;
		this.dataIndex = listPosition;
	}
	
	@Override
	public void onClick(DialogInterface dialog, int which) {
		
		String[] choiceItems = outer.fragment.getResources().getStringArray(PopupMessageRes.popup_msg_copy);
       // The chosen row is matched by its text against the copy string, so the array's wording and
       // Strings.copy must agree.
       if(choiceItems[which].equals(outer.fragment.getString(Strings.copy))){
			outer.fragment.commentAdapter.copyToClipboard( outer.fragment.comments.get(dataIndex).content.toString());
				Log.i("测试",  outer.fragment.comments.get(dataIndex).content.toString());
        	
       }
	}
	
}
