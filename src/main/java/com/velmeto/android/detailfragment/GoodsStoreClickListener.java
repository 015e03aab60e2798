/*
 * Opens the goods shop page when the store name is tapped, through openBuyPage, which skips while
 * the item or the host is missing.
 */
package com.velmeto.android.detailfragment;

import android.view.View;

class GoodsStoreClickListener implements View.OnClickListener {
	final GoodsDetailFragment fragment;
	GoodsStoreClickListener(GoodsDetailFragment fragment){
		this.fragment = fragment;
	}
	
	@Override
	public void onClick(View v) {
		// The store opens the buy page, same as the buy button.
		fragment.openBuyPage();	
	}

}
