package com.velmeto.android.detailfragment;

import android.graphics.Bitmap;
import android.view.View;

import com.nostra13.universalimageloader.core.listener.SimpleImageLoadingListener;
import com.velmeto.android.commonresource.utils.share.ShareHelper;

/**
 * Same flow as ShareImageListener, but it uses the other share method. The dialog is closed first
 * and the description is left empty.
 */
class ShareImageAltListener extends SimpleImageLoadingListener {
	final GoodsShareActionListener owner;
	ShareImageAltListener(GoodsShareActionListener owner){
		this.owner = owner;
	}
	@Override
	public void onLoadingComplete(String arg0, View arg1,
			Bitmap arg2) {
		owner.fragment.progressDialog.dismiss();	
		ShareHelper helper = new ShareHelper(owner.fragment.getActivity());
		helper.shareToWeibo(owner.fragment.upcomingItem.title, "",
				owner.fragment.getShareUrl(), arg2);
	}
}
