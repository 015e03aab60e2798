package com.velmeto.android.base;

import android.content.Intent;

import com.velmeto.android.base.callback.StringCallback;
import com.velmeto.android.detailactivity.GoodsDetailActivity;

/**
 * Opens goods detail for an id received through StringCallback.onMessage.
 */
public class BaseUpcomingDetailActionActivity extends BaseActivity implements StringCallback {
	
	@Override
	public void onMessage(final String id) {
		final Intent intent = new Intent(this, GoodsDetailActivity.class);
		intent.putExtra("dress_detail_id",
				id);
		this.startActivity(intent);
	}
}
