/*
 * Handles the item fetched for a detail screen and either closes a deleted post or fills in a
 * screen that was opened by id only.
 */
package com.velmeto.android.detailfragment;

import com.velmeto.android.commonresource.widget.FloatMessageDialog;
import com.velmeto.android.data.cache.loader.LoadCallback;
import com.velmeto.android.models.DressingItemModel;
import com.velmeto.android.resources.DrawableRes;

import java.util.Timer;

/**
 * Receives the item fetched by id. A deleted (marked) post shows a short notice and the screen
 * closes; a screen opened by id alone is filled from the fetched item.
 */
class DetailItemLoadCallback implements LoadCallback<DressingItemModel> {
	final BaseDetailFragment fragment;

	DetailItemLoadCallback(BaseDetailFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public void onSuccess(DressingItemModel data) {
		// A detached fragment has no activity for the dialog and no views to fill, so the result
		// is dropped.
		if (!fragment.isAdded()) {
			return;
		}
		if (data.mark) {
			FloatMessageDialog dialog = new FloatMessageDialog(fragment.getActivity());
			dialog.setImageResId(DrawableRes.float_msg_empty);
			dialog.show();
			// DelayedFinishTask gets this callback and the dialog, and runs 1000 ms later on the
			// new Timer's background thread, so the notice stays up for about a second.
			new Timer().schedule(new DelayedFinishTask(this, dialog), 1000);
		} else if (fragment.item == null) {
			fragment.item = data;
			fragment.itemId = data.getId();
			fragment.setupHeader();
			fragment.startCommentLoading();
		}
	}

	@Override
	public void onError(Exception e) {
		e.printStackTrace();
	}
}
