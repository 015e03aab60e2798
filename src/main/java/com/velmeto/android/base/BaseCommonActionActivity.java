/*
 * Base for activities whose fragments raise item, goods and comment actions. Each action becomes
 * an intent to the matching screen. Goods ids go to the detail or preview screen, and items open
 * daily look or repo detail by page type. Comment composers start for a result under codes 300 and
 * 400, but onActivityResult only defers to the superclass.
 */
package com.velmeto.android.base;

import android.content.Intent;

import com.velmeto.android.base.callback.DressingItemCallback;
import com.velmeto.android.base.callback.GoodsDetailListener;
import com.velmeto.android.base.callback.GoodsPreviewListener;
import com.velmeto.android.commonresource.AppSettings;
import com.velmeto.android.detailactivity.DailyLookDetailActivity;
import com.velmeto.android.detailactivity.GoodsDetailActivity;
import com.velmeto.android.detailactivity.PictureSpoilerActivity;
import com.velmeto.android.detailactivity.RepoDetailActivity;
import com.velmeto.android.loginactivity.LoginActivity;
import com.velmeto.android.models.DressingItemModel;
import com.velmeto.android.publishactivity.PublishDailyLookCommentActivity;
import com.velmeto.android.publishactivity.PublishRepoCommentActivity;

public class BaseCommonActionActivity extends BaseActivity implements GoodsDetailListener, GoodsPreviewListener, DressingItemCallback {
	
	@Override
	public void showLogin() {
		startActivity(new Intent(this, LoginActivity.class));
	}
	
	@Override
	public void openItemDetail(DressingItemModel item, String type) {
		// Type strings are matched exactly. Unknown types open nothing and a null type throws
		// NullPointerException.
		if (type.equals("dailylookDetail")) {
			final Intent intent = new Intent(this, DailyLookDetailActivity.class);
			intent.putExtra("dressup_item_detail", item);
			this.startActivity(intent);
		} else if (type.equals("repoDetail")) {
			final Intent intent = new Intent(this, RepoDetailActivity.class);
			intent.putExtra("dressup_item_detail", item);
			this.startActivity(intent);
		}
	}

	@Override
	public void openGoodsDetail(final String id) {
		// The goods id travels under "dress_detail_id", the same key
		// BaseUpcomingDetailActionActivity uses.
		final Intent intent = new Intent(this, GoodsDetailActivity.class);
		intent.putExtra("dress_detail_id",
				id);
		this.startActivity(intent);
	}

	@Override
	public void openGoodsPreview(final String id) {
		// The id goes to the preview screen under "preview_item_id".
		final Intent intent = new Intent(this, PictureSpoilerActivity.class);
		intent.putExtra("preview_item_id", id);
		this.startActivity(intent);
	}
	
	@Override
	public void openComment(final String param, final String pageType) {
		if (pageType.equals("dailylookDetail")) {
			final Intent intent = new Intent(this, PublishDailyLookCommentActivity.class);
			intent.putExtra("comment_feed_id",
							param);

			// The feed id is stored as the AppSettings token, as in BaseCommentActionActivity,
			// though nothing in this class reads it back.
			AppSettings.getInstance().setToken(param);

			// Codes 300 and 400 separate daily look and repo composers, but onActivityResult here
			// does not check them.
			this.startActivityForResult(intent, 300);
		}
		else if (pageType.equals("repoDetail")) {

			final Intent intent = new Intent(this, PublishRepoCommentActivity.class);
			intent.putExtra("comment_feed_id",
							param);

			AppSettings.getInstance().setToken(param);

			this.startActivityForResult(intent, 400);
		}
	}
	
	/**
	 * Only the superclass sees the result, so a posted comment returns to this screen without
	 * opening a detail screen.
	 */
	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
	}
}
