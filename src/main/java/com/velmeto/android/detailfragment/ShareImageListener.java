package com.velmeto.android.detailfragment;

import android.graphics.Bitmap;
import android.view.View;

import com.nostra13.universalimageloader.core.listener.SimpleImageLoadingListener;
import com.velmeto.android.commonresource.utils.share.ShareHelper;

/**
 * Closes the progress dialog, then shares the item title and share URL with the received bitmap;
 * the description is always empty.
 */
class ShareImageListener extends SimpleImageLoadingListener {
	final GoodsShareActionListener owner;
	ShareImageListener(GoodsShareActionListener owner){
		this.owner = owner;
	}

	@Override
	public void onLoadingComplete(String arg0, View arg1,
			Bitmap arg2) {
		owner.fragment.progressDialog.dismiss();
		ShareHelper helper = new ShareHelper(owner.fragment.getActivity());
		helper.shareToWeixin(owner.fragment.upcomingItem.title, "",
				owner.fragment.getShareUrl(), arg2);
	}
}
