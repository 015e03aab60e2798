/*
 * Sets the loaded bitmap on thumb3 when the third of three thumbnails finishes loading.
 */
package com.velmeto.android.dailylookfragment.list;

import android.graphics.Bitmap;
import android.view.View;

import com.nostra13.universalimageloader.core.listener.SimpleImageLoadingListener;

class TripleImageThirdLoadListener extends SimpleImageLoadingListener {
	final DailyLookViewHolder holder;
	final String url;
	TripleImageThirdLoadListener(DailyLookViewHolder holder,String url){
		this.holder = holder;
		this.url = url;
	}
	@Override
	public void onLoadingComplete(String imageUri, View view, Bitmap loadedImage) {
		// Applied only if thumb3's tag still equals this URL; a row that was recycled and rebound
		// to another image ignores the late result.
		if(holder.thumb3.getTag()!=null&&holder.thumb3.getTag().equals(url)){
			holder.thumb3.setImageBitmap(loadedImage);
		}
	}
}
