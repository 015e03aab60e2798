/*
 * Turns a tap on a comment row into a reply request to the fragment's listener, passing the item
 * id plus the comment's id, author name and author uid.
 */
package com.velmeto.android.detailfragment;

import android.view.View;
import android.widget.AdapterView;

import com.velmeto.android.models.DressingCommentModel;

class CommentItemClickListener implements AdapterView.OnItemClickListener {
	final BaseDetailFragment fragment;
	CommentItemClickListener(BaseDetailFragment fragment){
		this.fragment = fragment;
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view,
			int position, long id) {
		DressingCommentModel model = (DressingCommentModel)parent.getAdapter()
		.getItem(position);
		// A null item from the adapter skips the reply.
		if(model != null)
			fragment.listener.replyComment(fragment.item.getId(), model.getId(), model.username, model.userid);
	}
	
}
