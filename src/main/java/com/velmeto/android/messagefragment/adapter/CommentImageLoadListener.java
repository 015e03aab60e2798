package com.velmeto.android.messagefragment.adapter;

import android.graphics.Bitmap;
import android.view.View;

import com.c.a.b.f.c_2;

/**
 * Passed to each avatar load. Its override of a has an empty body, and adapter is never read here.
 */
class CommentImageLoadListener extends c_2{
	final CommentAdapter adapter;
	CommentImageLoadListener(CommentAdapter adapter){
		this.adapter = adapter;
	}
	@Override
	public void a(String imageUri, View view, Bitmap loadedImage) {
	}
}
