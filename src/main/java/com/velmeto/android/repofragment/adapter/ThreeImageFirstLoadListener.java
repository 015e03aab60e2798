/*
 * Completion callback for the first of three thumbs. It sets the bitmap on holder.thumb1 only
 * while thumb1's tag still equals this listener's URL, so a result arriving after the row was
 * rebound is dropped.
 */
package com.velmeto.android.repofragment.adapter;

import android.graphics.Bitmap;
import android.view.View;

import com.nostra13.universalimageloader.core.listener.SimpleImageLoadingListener;

class ThreeImageFirstLoadListener extends SimpleImageLoadingListener {
	final RepoViewHolder holder;
	final String url;

	ThreeImageFirstLoadListener(RepoViewHolder holder, String url) {
		this.holder = holder;
		this.url = url;
	}

	@Override
	public void onLoadingComplete(String imageUri, View view, Bitmap loadedImage) {
		if ((this.holder.thumb1.getTag() != null) && (this.holder.thumb1.getTag().equals(this.url))) {
			this.holder.thumb1.setImageBitmap(loadedImage);
		}
	}
}
