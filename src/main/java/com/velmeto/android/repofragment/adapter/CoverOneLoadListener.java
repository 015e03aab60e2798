/*
 * Completion callback for the first cover of a row with more than three images. It sets the bitmap
 * on holder.cover1 only while cover1's tag still equals the URL given here, so a recycled row
 * rebound to another image drops the late result.
 */
package com.velmeto.android.repofragment.adapter;

import android.graphics.Bitmap;
import android.view.View;

import com.nostra13.universalimageloader.core.listener.SimpleImageLoadingListener;

class CoverOneLoadListener extends SimpleImageLoadingListener {

	final RepoViewHolder holder;
	final String url;

	CoverOneLoadListener(RepoViewHolder holder, String url) {
		this.holder = holder;
		this.url = url;
	}

	@Override
	public void onLoadingComplete(String imageUri, View view, Bitmap loadedImage) {
		if ((this.holder.cover1.getTag() != null) && (this.holder.cover1.getTag().equals(this.url))) {
			this.holder.cover1.setImageBitmap(loadedImage);
		}
	}
}
