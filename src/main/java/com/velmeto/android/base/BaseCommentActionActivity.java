/*
 * Handles the DressingItemCallback actions raised by hosted fragments: login, opening a daily look
 * or repo detail with the model, and opening the matching comment composer for a result. The feed
 * id is kept as the AppSettings token while the composer runs. A RESULT_OK reply then reopens that
 * detail screen by id.
 */
package com.velmeto.android.base;

import android.content.Intent;

import com.velmeto.android.base.callback.DressingItemCallback;
import com.velmeto.android.commonresource.AppSettings;
import com.velmeto.android.detailactivity.DailyLookDetailActivity;
import com.velmeto.android.detailactivity.RepoDetailActivity;
import com.velmeto.android.loginactivity.LoginActivity;
import com.velmeto.android.models.DressingItemModel;
import com.velmeto.android.publishactivity.PublishDailyLookCommentActivity;
import com.velmeto.android.publishactivity.PublishRepoCommentActivity;

public class BaseCommentActionActivity extends BaseActivity implements DressingItemCallback {
	
	@Override
	public void showLogin() {
		startActivity(new Intent(this, LoginActivity.class));
	}
	
	@Override
	public void openItemDetail(DressingItemModel item, String type) {
		// Only "dailylookDetail" and "repoDetail" open a screen and any other type does nothing. A
		// null type throws NullPointerException from equals.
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
	public void openComment(final String para, final String pageType) {
		if (pageType.equals("dailylookDetail")) {
			final Intent intent = new Intent(this, PublishDailyLookCommentActivity.class);
			intent.putExtra("comment_feed_id",
							para);

			// The result intent is never read, so the id must survive in AppSettings for
			// onActivityResult to find the item again.
			AppSettings.getInstance().setToken(para);

			// Request code 300 marks a daily look comment and 400 a repo comment, matching the
			// checks in onActivityResult.
			this.startActivityForResult(intent, 300);
		}
		else if (pageType.equals("repoDetail")) {

			final Intent intent = new Intent(this, PublishRepoCommentActivity.class);
			intent.putExtra("comment_feed_id",
							para);

			AppSettings.getInstance().setToken(para);

			this.startActivityForResult(intent, 400);
		}
	}
	
	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		if (resultCode == RESULT_OK) {

			// For example, commenting on repo item "42" stores "42" and uses code 400. On
			// RESULT_OK, RepoDetailActivity opens with "dressup_item_detail_id" = "42", an id
			// rather than the full model. Cancelled results open nothing.
			if (requestCode == 300) {
	
				final Intent detailIntent = new Intent(this, DailyLookDetailActivity.class);
				detailIntent.putExtra("dressup_item_detail_id",
							AppSettings.getInstance().getToken());
				this.startActivity(detailIntent);
			}
			else if (requestCode == 400) {
	
				final Intent detailIntent = new Intent(this, RepoDetailActivity.class);
				detailIntent.putExtra("dressup_item_detail_id",
						AppSettings.getInstance().getToken());
				this.startActivity(detailIntent);	
			}
			
		}
	}
}
