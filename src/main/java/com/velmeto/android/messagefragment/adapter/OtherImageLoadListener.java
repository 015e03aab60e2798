package com.velmeto.android.messagefragment.adapter;

import android.graphics.Bitmap;
import android.view.View;

import com.c.a.b.f.c_2;

/**
 * Passed with each avatar load. Its override of a has an empty body, and adapter is unused.
 */
class OtherImageLoadListener extends c_2{
	@SuppressWarnings("unused")
	final OtherAdapter adapter;
	OtherImageLoadListener(OtherAdapter adapter){
		this.adapter = adapter;
	}
	@Override
	public void a(String imageUri, View view, Bitmap loadedImage) {
	}
}
