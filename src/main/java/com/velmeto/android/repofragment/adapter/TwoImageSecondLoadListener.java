/*
 * Completion callback for the second thumb of a two-image row. It sets the bitmap on holder.thumb2
 * only while thumb2's tag still equals this URL, so a late result for a rebound row is dropped.
 */
package com.velmeto.android.repofragment.adapter;

import android.graphics.Bitmap;
import android.view.View;

import com.nostra13.universalimageloader.core.listener.SimpleImageLoadingListener;

class TwoImageSecondLoadListener extends SimpleImageLoadingListener {
	final RepoViewHolder holder;
	final String url;

	TwoImageSecondLoadListener(RepoViewHolder holder, String url) {
		this.holder = holder;
		this.url = url;
	}

	@Override
	public void onLoadingComplete(String imageUri, View view, Bitmap loadedImage) {
		if ((this.holder.thumb2.getTag() != null) && (this.holder.thumb2.getTag().equals(this.url))) {
			this.holder.thumb2.setImageBitmap(loadedImage);
		}
	}
}
