/*
 * Handles the server reply to a favorite action on an upcoming item. On status 0 it stores the
 * fragment's upcomingItem in the upcoming cache under itemId. Depending on fromFavorite, it then
 * either flashes the given confirmation dialog or removes the item from the upcoming favorites
 * cache; other statuses and errors change nothing.
 */
package com.velmeto.android.detailfragment;

import com.velmeto.android.commonresource.widget.FloatMessageDialog;
import com.velmeto.android.data.cache.UpcomingItemCache;
import com.velmeto.android.data.cache.loader.DataCache;
import com.velmeto.android.data.network.ResponseCallback;
import com.velmeto.android.models.FavType;
import com.velmeto.android.models.PostResultModel;

import java.util.Timer;

class FavoriteUpcomingCallback implements ResponseCallback<PostResultModel> {
	final GoodsDetailFragment fragment;
	final String itemId;
	/**
	 * True when the action started from the favorites list; it picks between the dialog and the
	 * cache removal below.
	 */
	final boolean fromFavorite;
	final FloatMessageDialog dialog;
	FavoriteUpcomingCallback(GoodsDetailFragment fragment, String itemId,
			boolean fromFavorite, FloatMessageDialog dialog){
		this.fragment = fragment;
		this.itemId = itemId;
		this.fromFavorite = fromFavorite;
		this.dialog = dialog;
	}

	@Override
	public void onSuccess(PostResultModel result) {
		if(result.status == 0){
			DataCache.upcomingCache.storeAsync(itemId, fragment.upcomingItem);
			// 更新缓存
			if (!fromFavorite) {
				// Outside favorites, a confirmation shows for 500 ms unless the screen is closed
				// or finishing; from favorites, the shared upcoming cache is refreshed instead.
				if(fragment.isAdded() && !fragment.getActivity().isFinishing()){
					dialog.show();
					new Timer().schedule(new FavoriteDismissTask(this), 500);

				}
			} else {
				UpcomingItemCache.getInstance().remove(FavType.UPCOMING, itemId);
			}


		}
	}

	@Override
	public void onError(Exception e) {
		e.printStackTrace();
	}
}
