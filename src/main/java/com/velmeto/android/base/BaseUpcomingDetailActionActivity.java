/*
 * Adds one action to BaseActivity: a goods id passed to openGoodsDetail opens GoodsDetailActivity
 * under the "dress_detail_id" extra.
 */
package com.velmeto.android.base;

import android.content.Intent;

import com.velmeto.android.base.callback.GoodsDetailListener;
import com.velmeto.android.detailactivity.GoodsDetailActivity;

/**
 * Opens goods detail for an id received through GoodsDetailListener.openGoodsDetail.
 */
public class BaseUpcomingDetailActionActivity extends BaseActivity implements GoodsDetailListener {
	
	@Override
	public void openGoodsDetail(final String id) {
		final Intent intent = new Intent(this, GoodsDetailActivity.class);
		intent.putExtra("dress_detail_id",
				id);
		this.startActivity(intent);
	}
}
