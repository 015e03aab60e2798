/*
 * Handles the server reply to a like request that ItemActionBar sent after already changing the
 * count and the cached like state. A zero status counts as success: a new like shows the dialog
 * for 500 ms, and the item is stored in the cache for its kind and announced through AppSettings.
 * Any other status or an error writes the old state back to BooleanCache.liked.
 */
package com.velmeto.android.action;

import com.velmeto.android.commonresource.AppSettings;
import com.velmeto.android.commonresource.widget.FloatMessageDialog;
import com.velmeto.android.data.cache.loader.BooleanCache;
import com.velmeto.android.data.cache.loader.DataCache;
import com.velmeto.android.data.network.ResponseCallback;
import com.velmeto.android.models.PostResultModel;

import java.util.Timer;

class LikeResultCallback implements ResponseCallback<PostResultModel> {

	final ItemActionBar owner;
	final String itemId;
	final boolean wasLiked;
	final FloatMessageDialog dialog;

	LikeResultCallback(ItemActionBar itemActionBar, boolean wasLiked,
			FloatMessageDialog dialog, String itemId) {
		this.owner = itemActionBar;
		this.wasLiked = wasLiked;
		this.dialog = dialog;
		this.itemId = itemId;
	}

	@Override
	public void onSuccess(PostResultModel model) {
		if (model.status == 0) {
			// No confirmation is shown for an unlike, or once the activity is finishing.
			if (!wasLiked && !owner.activity.isFinishing()) {
				dialog.show();
				Timer timer = new Timer();
				timer.schedule(new LikeDismissTask(this, timer), 500);
			}
			if (owner.itemType == ItemKind.DAILYLOOK) {
				DataCache.dressingCache.storeAsync(itemId, owner.item);
			} else if (owner.itemType == ItemKind.REPO) {
				DataCache.repoCache.storeAsync(itemId, owner.item);
			}
			AppSettings.getInstance().notifyDressingChanged(owner.item);
		} else {
			BooleanCache.liked.store(itemId, wasLiked);
		}
	}

	@Override
	public void onError(Exception e) {
		e.printStackTrace();
		BooleanCache.liked.store(itemId, wasLiked);
	}
}
