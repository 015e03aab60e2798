package com.velmeto.android.detailfragment;

import android.view.View;

class GoodsRetryClickListener implements View.OnClickListener {
	final GoodsDetailFragment fragment;
	GoodsRetryClickListener(GoodsDetailFragment fragment){
		this.fragment = fragment;
	}
	
	@Override
	public void onClick(View arg0) {
		// Retry reopens the buy page, same as the buy button.
		fragment.openBuyPage();	
	}

}
