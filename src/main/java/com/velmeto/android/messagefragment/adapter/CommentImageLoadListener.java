package com.velmeto.android.messagefragment.adapter;

import android.graphics.Bitmap;
import android.view.View;

import com.nostra13.universalimageloader.core.listener.SimpleImageLoadingListener;

/**
 * Passed to each avatar load. Its onLoadingComplete override has an empty body, and adapter is
 * never read here.
 */
class CommentImageLoadListener extends SimpleImageLoadingListener{
	final CommentAdapter adapter;
	CommentImageLoadListener(CommentAdapter adapter){
		this.adapter = adapter;
	}
	@Override
	public void onLoadingComplete(String imageUri, View view, Bitmap loadedImage) {
	}
}
