/*
 * Shares the goods item to Weibo once its thumbnail has loaded, or at once with a null bitmap when
 * the item has no pictures.
 */
package com.velmeto.android.detailfragment;

import android.graphics.Bitmap;
import android.view.View;

import com.nostra13.universalimageloader.core.listener.SimpleImageLoadingListener;
import com.velmeto.android.commonresource.utils.share.ShareHelper;

/**
 * Same flow as ShareImageWeixinListener, but it shares to Weibo. The dialog is closed first and
 * the description is left empty.
 */
class ShareImageWeiboListener extends SimpleImageLoadingListener {
	final GoodsShareActionListener owner;
	ShareImageWeiboListener(GoodsShareActionListener owner){
		this.owner = owner;
	}
	@Override
	public void onLoadingComplete(String imageUri, View view,
			Bitmap loadedImage) {
		// GoodsShareActionListener showed this dialog before loading began. Dismissing it first
		// leaves the share screen in front and not the spinner.
		owner.fragment.progressDialog.dismiss();	
		ShareHelper helper = new ShareHelper(owner.fragment.getActivity());
		helper.shareToWeibo(owner.fragment.upcomingItem.title, "",
				owner.fragment.getShareUrl(), loadedImage);
	}
}
