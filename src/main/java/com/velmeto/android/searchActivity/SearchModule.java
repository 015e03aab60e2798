/*
 * Exposes native actions to React Native JavaScript under the module name ReactManager. It can
 * close the search screen, show or hide one loading dialog, and open a detail screen for a tapped
 * result. The dialog field is read and written only inside runOnUiThread tasks, so its show,
 * dismiss and reset steps run in the order they were posted. Results arrive as a type string and a
 * JSON payload, which Gson turns into the matching model before it is put into the intent.
 */
package com.velmeto.android.searchActivity;

import android.app.Activity;
import android.content.Intent;

import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.bridge.ReactContextBaseJavaModule;
import com.facebook.react.bridge.ReactMethod;
import com.google.gson.Gson;
import com.velmeto.android.commonresource.widget.LoadingDialog;
import com.velmeto.android.detailactivity.DailyLookDetailActivity;
import com.velmeto.android.detailactivity.GoodsDetailActivity;
import com.velmeto.android.detailactivity.RepoDetailActivity;
import com.velmeto.android.models.DressingItemModel;
import com.velmeto.android.models.UpcomingItemModel;
import com.velmeto.android.models.UserInfoModel;
import com.velmeto.android.useractivity.UserInfoActivity;

public class SearchModule extends ReactContextBaseJavaModule{

	private Activity mActivity;
	private LoadingDialog mLoadingDialog;
	public SearchModule(ReactApplicationContext reactContext,Activity activity) {
		super(reactContext);
		mActivity = activity;
	}
	

	@Override
	public String getName() {
		// JavaScript finds this module by this name, not by the class name.
		return "ReactManager";
	}
	
	
	@ReactMethod
    public void cancelSearch() {
		// The dialog is closed before finishing so its window is not left on a finishing activity.
		// JS calls arrive on React's module thread; dialogs belong to the UI thread.
		mActivity.runOnUiThread(() -> {
		closeDialog();
		mActivity.finish();
		});
    }
	
	@ReactMethod
    public void showLoading() {
		mActivity.runOnUiThread(() -> {
		// The dialog is made lazily and dropped again by closeDialog, so each show after a hide
		// gets a fresh one.
		if (mLoadingDialog == null) {
			mLoadingDialog = new LoadingDialog(mActivity);
		}
		// Showing is skipped once the activity is finishing, since its window is going away.
		if (!mActivity.isFinishing()) {
			if (!mLoadingDialog.isShowing()) {
				mLoadingDialog.show();
			}
		}
		});
    }
	
	@ReactMethod
	public void hideLoading() {
		mActivity.runOnUiThread(this::closeDialog);
	}

	@ReactMethod
	public void showItemDetail(String type, String json) {
		// Unknown types, and feed items whose type is neither dressup nor repo, open nothing.
		if (type.equals("dress")) {
			UpcomingItemModel upcomingItemModel = new Gson().fromJson(json, UpcomingItemModel.class);
			Intent intent = new Intent(getReactApplicationContext(), GoodsDetailActivity.class);
			intent.putExtra("dress_detail", upcomingItemModel);
			mActivity.startActivity(intent);
		}else if (type.equals("user")) {
			UserInfoModel userInfoModel = new Gson().fromJson(json, UserInfoModel.class);
			Intent intent = new Intent(getReactApplicationContext(), UserInfoActivity.class);
			// Only the user's id is passed on, not the whole model.
			intent.putExtra("user_id", userInfoModel.get_id());
			mActivity.startActivity(intent);
		}else if (type.equals("feed")) {
			DressingItemModel dressingItemModel = new Gson().fromJson(json, DressingItemModel.class);
			if (dressingItemModel.type.equals("dressup")) {
				Intent intent = new Intent(getReactApplicationContext(), DailyLookDetailActivity.class);
				intent.putExtra("dressup_item_detail",dressingItemModel);
				mActivity.startActivity(intent);
			} else if (dressingItemModel.type.equals("repo")) {
				Intent intent = new Intent(
						getReactApplicationContext(),
						RepoDetailActivity.class);
				intent.putExtra("dressup_item_detail", dressingItemModel);
				mActivity.startActivity(intent);
			}
		}
	}
	
	
	private void closeDialog() {
		try {
			if (mLoadingDialog != null && mLoadingDialog.isShowing()) {
				mLoadingDialog.dismiss();
			}
		} catch (IllegalArgumentException e) {
			return;
		} catch (Exception e) {
			return;
		} finally {
			// Runs even when dismiss throws, so a failed dismiss still leaves no stale dialog;
			// both catch branches just swallow the error.
			mLoadingDialog = null;
		}

	}
	

}
