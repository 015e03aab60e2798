package com.velmeto.android.repofragment.adapter;

import android.view.View;

import com.velmeto.android.models.DressingItemModel;

/**
 * Opens the profile for model.userid. The tap does nothing when deleteHandler is null.
 */
class RepoDeleteClickListener implements View.OnClickListener {
	final RepoAdapter adapter;
	final DressingItemModel model;

	RepoDeleteClickListener(RepoAdapter adapter, DressingItemModel model) {
		this.adapter = adapter;
		this.model = model;
	}

	@Override
	public void onClick(View view) {
		if (adapter.deleteHandler != null) {
			adapter.deleteHandler.openUserProfile(model.userid);
		}
	}
}
