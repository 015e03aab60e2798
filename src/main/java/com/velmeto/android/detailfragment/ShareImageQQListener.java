/*
 * Shares the goods item to QQ once its thumbnail has loaded, or at once with a null bitmap when
 * the item has no pictures.
 */
package com.velmeto.android.detailfragment;

import android.graphics.Bitmap;
import android.view.View;

import com.nostra13.universalimageloader.core.listener.SimpleImageLoadingListener;
import com.velmeto.android.commonresource.utils.share.ShareHelper;

/**
 * Same flow as ShareImageWeixinListener, for QQ: closes the progress dialog, then shares title,
 * link and the received bitmap.
 */
class ShareImageQQListener extends SimpleImageLoadingListener {
	final GoodsShareActionListener owner;
	ShareImageQQListener(GoodsShareActionListener owner){
		this.owner = owner;
	}
	@Override
	public void onLoadingComplete(String imageUri, View view,
			Bitmap loadedImage) {
		// GoodsShareActionListener showed this dialog before loading began. Dismissing it first
		// leaves the share screen in front and not the spinner.
		owner.fragment.progressDialog.dismiss();
		ShareHelper helper = new ShareHelper(owner.fragment.getActivity());
		helper.shareToQQ(owner.fragment.upcomingItem.title, "",
				owner.fragment.getShareUrl(), loadedImage);
	}
}
