/*
 * Listener that puts a changed model into its ItemActionBar and redraws the labels; a null model
 * is stored but not drawn.
 */
package com.velmeto.android.action;

import com.velmeto.android.commonresource.DressingItemListener;
import com.velmeto.android.models.DressingItemModel;

class ModelUpdateListener implements DressingItemListener {

	final ItemActionBar owner;

	ModelUpdateListener(ItemActionBar owner) {
		this.owner = owner;
	}

	@Override
	public void onChanged(DressingItemModel changed) {
		owner.item = changed;
		if (owner.item != null) {
			owner.refreshCounts();
		}
	}
}
