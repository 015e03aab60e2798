/*
 * One listener per row, holding its adapter and the row's model. profileOpener is read at click
 * time, so an opener set later still takes effect.
 */
package com.velmeto.android.repofragment.adapter;

import android.view.View;

import com.velmeto.android.models.DressingItemModel;

/**
 * Opens the profile for model.userid. The tap does nothing when profileOpener is null.
 */
class RepoProfileClickListener implements View.OnClickListener {
	final RepoAdapter adapter;
	final DressingItemModel model;

	RepoProfileClickListener(RepoAdapter adapter, DressingItemModel model) {
		this.adapter = adapter;
		this.model = model;
	}

	@Override
	public void onClick(View view) {
		if (adapter.profileOpener != null) {
			adapter.profileOpener.openUserProfile(model.userid);
		}
	}
}
