/*
 * Handles the server reply to a favorite or unfavorite request started by ItemActionBar, which has
 * already flipped the cached state. On a zero status it shows a brief confirmation for a new
 * favorite, or drops the item from the dressing cache for a removal. It then stores the item and
 * announces the change. On any other status or an error it writes the previous state back to
 * BooleanCache.faved.
 */
package com.velmeto.android.action;

import com.velmeto.android.commonresource.AppSettings;
import com.velmeto.android.commonresource.widget.FloatMessageDialog;
import com.velmeto.android.data.cache.DressingItemCache;
import com.velmeto.android.data.cache.loader.BooleanCache;
import com.velmeto.android.data.cache.loader.DataCache;
import com.velmeto.android.data.network.ResponseCallback;
import com.velmeto.android.models.FavType;
import com.velmeto.android.models.PostResultModel;

import java.util.Timer;

class FavoriteResultCallback implements ResponseCallback<PostResultModel> {

	final ItemActionBar owner;
	final String itemId;
	/**
	 * This is the state before the toggle, so true means the request was an unfavorite.
	 */
	final boolean wasFaved;
	final FloatMessageDialog dialog;

	FavoriteResultCallback(ItemActionBar owner, boolean wasFaved,
			FloatMessageDialog dialog, String itemId) {
		this.owner = owner;
		this.wasFaved = wasFaved;
		this.dialog = dialog;
		this.itemId = itemId;
	}

	@Override
	public void onSuccess(PostResultModel model) {
		if (model.status == 0) {
			if (!wasFaved) {
				if (!owner.activity.isFinishing()) {
					dialog.show();
					// The dialog stays up for 500 ms before FavDismissTask closes it.
					new Timer().schedule(new FavDismissTask(this), 500);
				}
			} else {
				if (owner.itemType == ItemKind.DAILYLOOK) {
					DressingItemCache.getInstance().remove(
							FavType.DRESS_UP, itemId);
				} else if (owner.itemType == ItemKind.REPO) {
					DressingItemCache.getInstance().remove(
							FavType.REPO, itemId);
				}
			}
			if (owner.itemType == ItemKind.DAILYLOOK) {
				DataCache.dressingCache.storeAsync(itemId, owner.item);
			} else if (owner.itemType == ItemKind.REPO) {
				DataCache.repoCache.storeAsync(itemId, owner.item);
			}
			AppSettings.getInstance().notifyDressingChanged(owner.item);
		} else {
			BooleanCache.faved.store(itemId, wasFaved);
		}
	}

	@Override
	public void onError(Exception e) {
		e.printStackTrace();
		BooleanCache.faved.store(itemId, wasFaved);
	}
}
