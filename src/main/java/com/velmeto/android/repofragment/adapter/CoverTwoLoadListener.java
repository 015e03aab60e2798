/*
 * Completion callback for the second cover of a row with more than three images. It sets the
 * bitmap on holder.cover2 only while cover2's tag still equals this listener's URL, so a late
 * result for a rebound row is dropped.
 */
package com.velmeto.android.repofragment.adapter;

import android.graphics.Bitmap;
import android.view.View;

import com.nostra13.universalimageloader.core.listener.SimpleImageLoadingListener;

class CoverTwoLoadListener extends SimpleImageLoadingListener {

	final RepoViewHolder holder;
	final String url;
	
	CoverTwoLoadListener(RepoViewHolder holder, String url) {
		this.holder = holder;
		this.url = url;

	}

	@Override
	public void onLoadingComplete(String imageUri, View view, Bitmap loadedImage) {
		if ((this.holder.cover2.getTag() != null) && (this.holder.cover2.getTag().equals(this.url))) {
			this.holder.cover2.setImageBitmap(loadedImage);
		}
	}

}
