package com.velmeto.android.messagefragment.adapter;

import android.graphics.Bitmap;
import android.view.View;

import com.nostra13.universalimageloader.core.listener.SimpleImageLoadingListener;

/**
 * Passed with each avatar load. Its onLoadingComplete override has an empty body, and adapter is
 * unused.
 */
class OtherImageLoadListener extends SimpleImageLoadingListener{
	@SuppressWarnings("unused")
	final OtherAdapter adapter;
	OtherImageLoadListener(OtherAdapter adapter){
		this.adapter = adapter;
	}
	@Override
	public void onLoadingComplete(String imageUri, View view, Bitmap loadedImage) {
	}
}
