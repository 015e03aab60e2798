/*
 * Sets the loaded bitmap on thumb1 when a single-image row finishes loading.
 */
package com.velmeto.android.dailylookfragment.list;

import android.graphics.Bitmap;
import android.view.View;

import com.nostra13.universalimageloader.core.listener.SimpleImageLoadingListener;

class SingleImageLoadListener extends SimpleImageLoadingListener {
	final DailyLookViewHolder holder;
	final String url;
	SingleImageLoadListener(DailyLookViewHolder holder,String url){
		this.holder = holder;
		this.url = url;
	}
	@Override
	public void onLoadingComplete(String imageUri, View view, Bitmap loadedImage) {
		// Applied only if thumb1's tag still equals this URL, so a row rebound to another image
		// ignores the late result.
		if(holder.thumb1.getTag()!=null&&holder.thumb1.getTag().equals(url)){
			holder.thumb1.setImageBitmap(loadedImage);
		}
	}
}
