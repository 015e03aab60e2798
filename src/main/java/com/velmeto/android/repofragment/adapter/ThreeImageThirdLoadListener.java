/*
 * Completion callback for the third of three thumbs. It sets the bitmap on holder.thumb3 only
 * while thumb3's tag still equals the URL given here, so a late result for a recycled, rebound row
 * is ignored.
 */
package com.velmeto.android.repofragment.adapter;

import android.graphics.Bitmap;
import android.view.View;

import com.nostra13.universalimageloader.core.listener.SimpleImageLoadingListener;

class ThreeImageThirdLoadListener extends SimpleImageLoadingListener {

	final RepoViewHolder holder;
	final String url;

	ThreeImageThirdLoadListener(RepoViewHolder holder, String url) {
		this.holder = holder;
		this.url = url;
	}

	@Override
	public void onLoadingComplete(String imageUri, View view, Bitmap loadedImage) {
		if ((this.holder.thumb3.getTag() != null) && (this.holder.thumb3.getTag().equals(this.url))) {
			this.holder.thumb3.setImageBitmap(loadedImage);
		}
	}

}
