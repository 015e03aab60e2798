/*
 * Completion callback for a one-image row. It sets the bitmap on holder.thumb1 only while thumb1's
 * tag still equals the URL passed in, so a recycled row that was rebound to another image ignores
 * this late result.
 */
package com.velmeto.android.repofragment.adapter;

import android.graphics.Bitmap;
import android.view.View;

import com.nostra13.universalimageloader.core.listener.SimpleImageLoadingListener;

/*
 * 单张图片第一张
 */
class SingleThumbLoadListener extends SimpleImageLoadingListener {
	SingleThumbLoadListener(RepoViewHolder holder, String url) {
		this.holder = holder;
		this.url = url;
	}
	final RepoViewHolder holder;
	final String url;

	@Override
	public void onLoadingComplete(String imageUri, View view, Bitmap loadedImage) {
		if ((this.holder.thumb1.getTag() != null) && (this.holder.thumb1.getTag().equals(this.url))) {
			this.holder.thumb1.setImageBitmap(loadedImage);
		}
	}

}
