/*
 * Shares the goods item to Weixin once its thumbnail has loaded, or at once with a null bitmap
 * when the item has no pictures.
 */
package com.velmeto.android.detailfragment;

import android.graphics.Bitmap;
import android.view.View;

import com.nostra13.universalimageloader.core.listener.SimpleImageLoadingListener;
import com.velmeto.android.commonresource.utils.share.ShareHelper;

/**
 * Closes the progress dialog, then shares the item title and share URL with the received bitmap;
 * the description is always empty.
 */
class ShareImageWeixinListener extends SimpleImageLoadingListener {
	final GoodsShareActionListener owner;
	ShareImageWeixinListener(GoodsShareActionListener owner){
		this.owner = owner;
	}

	@Override
	public void onLoadingComplete(String imageUri, View view,
			Bitmap loadedImage) {
		// GoodsShareActionListener showed this dialog before loading began. Dismissing it first
		// leaves the share screen in front and not the spinner.
		owner.fragment.progressDialog.dismiss();
		ShareHelper helper = new ShareHelper(owner.fragment.getActivity());
		helper.shareToWeixin(owner.fragment.upcomingItem.title, "",
				owner.fragment.getShareUrl(), loadedImage);
	}
}
