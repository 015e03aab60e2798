/*
 * Stores each bitmap the image loader finishes loading in the fragment's bitmapCache, which the
 * large image dialog later reads.
 */
package com.velmeto.android.detailfragment;

import android.graphics.Bitmap;
import android.view.View;

import com.nostra13.universalimageloader.core.listener.SimpleImageLoadingListener;

class CacheBitmapListener extends SimpleImageLoadingListener {
	final GoodsDetailFragment fragment;
	final String imageUrl;
	
	CacheBitmapListener(GoodsDetailFragment fragment, String url){
		this.fragment = fragment;
		this.imageUrl = url;
	}
	
	@Override
	public void onLoadingComplete(String imageUri, View view,
			Bitmap loadedImage) {
		// Keyed by the URL given at construction, not the imageUri the loader reports.
		fragment.bitmapCache.put(imageUrl, loadedImage);
	}

}
