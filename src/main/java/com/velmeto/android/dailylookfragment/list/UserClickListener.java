/*
 * Opens the profile for model.userid through the adapter's profileOpener when a row's avatar or
 * name is tapped.
 */
package com.velmeto.android.dailylookfragment.list;

import android.view.View;

import com.velmeto.android.models.DressingItemModel;

class UserClickListener implements View.OnClickListener{
	final DailyLookAdapter adapter;
	final DressingItemModel model;
	UserClickListener(DailyLookAdapter adapter,DressingItemModel model){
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
