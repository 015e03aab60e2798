/*
 * Handles the server reply to deleting a comment on a daily look. On status 0 it drops the comment
 * at the fragment's position from the comment cache, the list and the adapter, then decrements and
 * shows the item's comment count.
 */
package com.velmeto.android.detailfragment;

import com.velmeto.android.data.cache.DressingCommentCache;
import com.velmeto.android.data.network.ResponseCallback;
import com.velmeto.android.models.DressingCommentModel;
import com.velmeto.android.models.PostResultModel;

class DailyLookCommentDeleteCallback implements ResponseCallback<PostResultModel> {
	final DailyLookDetailFragment fragment;
	DailyLookCommentDeleteCallback(DailyLookDetailFragment fragment){
		this.fragment = fragment;
	}

	@Override
	public void onSuccess(PostResultModel result) {
		if(result.status == 0){
			// The model is read before removal, since its feedid and id key the cache entry.
			DressingCommentModel deleteModel = fragment.comments.get(fragment.position);
			DressingCommentCache.getInstance().remove(deleteModel.feedid, deleteModel.getId());
			fragment.comments.remove(fragment.position);
			fragment.commentAdapter.removeItem(fragment.position);
			fragment.item.comments--;
			fragment.updateCommentCount(fragment.item.comments);
		}
	}

	@Override
	public void onError(Exception e) {
		e.printStackTrace();
	}
}
