/*
 * Runs the action chosen for the goods item. Index 3 copies the link. The other indexes show a
 * progress dialog and load the first picture's thumbnail, and the chosen share listener then
 * closes the dialog and shares. The dialog is stored on the fragment so that listener can reach
 * it.
 */
package com.velmeto.android.detailfragment;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.text.ClipboardManager;
import android.widget.Toast;

import com.nostra13.universalimageloader.core.listener.SimpleImageLoadingListener;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.velmeto.android.res.Strings;

/**
 * Handles the more-action dialog of the goods detail: weixin, QQ and weibo shares load the first
 * picture, then hand title, link and picture on (ShareImageWeixinListener, ShareImageQQListener,
 * ShareImageWeiboListener); copy link puts the link on the clipboard.
 */
class GoodsShareActionListener implements com.velmeto.android.detailfragment.dialog.ActionListener {
	final GoodsDetailFragment fragment;
	/**
	 * The three listeners are made once and reused for every share through this action listener.
	 */
	private SimpleImageLoadingListener weixinListener = new ShareImageWeixinListener(this);
	private SimpleImageLoadingListener weiboListener = new ShareImageWeiboListener(this);
	private SimpleImageLoadingListener qqListener = new ShareImageQQListener(this);

	GoodsShareActionListener(GoodsDetailFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public void onActionSelected(DialogInterface dialog, int which) {
		// Ignores choices made before the item has loaded or after the fragment is detached.
		if (fragment.upcomingItem == null || !fragment.isAdded()) {
			return;
		}
		// Index 3 is copy link. Index 2 picks weibo, 1 picks QQ, and any other index, 0 included,
		// picks weixin.
		if (which == 3) {
			ClipboardManager clipboard = (ClipboardManager) fragment.getActivity()
					.getSystemService(Context.CLIPBOARD_SERVICE);
			clipboard.setText(fragment.getShareUrl());
			Toast.makeText(fragment.getActivity(), Strings.copied_to_clipboard, Toast.LENGTH_SHORT).show();
			return;
		}
		SimpleImageLoadingListener listener = which == 2 ? weiboListener : which == 1 ? qqListener : weixinListener;
		fragment.progressDialog = ProgressDialog.show(fragment.getActivity(), null,
				fragment.getString(Strings.sharing));
		// Without a picture the share goes on at once with none.
		if (fragment.upcomingItem.images == null || fragment.upcomingItem.images.isEmpty()) {
			// Calls the listener directly with a null bitmap, so it still closes the dialog and
			// shares without a picture.
			listener.onLoadingComplete(null, null, null);
		} else {
			// Only the first image is used, as a thumbnail, and the listener's onLoadingComplete
			// receives the loaded bitmap.
			ImageLoader.getInstance().loadImage(
					com.velmeto.android.data.cache.ImageLoader.thumbUrl(fragment.upcomingItem.images.get(0)), listener);
		}
	}
}
