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
	public void onItemClick(AdapterView<?> arg0, View arg1,
			int arg2, long arg3) {
		// The model comes from the adapter at the clicked position; a null item starts no reply.
		DressingCommentModel model = (DressingCommentModel)arg0.getAdapter()
		.getItem(arg2);
		if(model != null)
			fragment.listener.replyComment(fragment.item.getId(), model.getId(), model.username, model.userid);
	}
	
}
