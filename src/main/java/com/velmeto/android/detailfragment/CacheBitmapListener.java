package com.velmeto.android.detailfragment;

import android.graphics.Bitmap;
import android.view.View;

import com.c.a.b.f.c_2;

/**
 * Stores the received bitmap under the URL given at construction, not under the callback's own
 * string argument.
 */
class CacheBitmapListener extends c_2 {
	final GoodsDetailFragment fragment;
	final String imageUrl;
	
	CacheBitmapListener(GoodsDetailFragment fragment, String url){
		this.fragment = fragment;
		this.imageUrl = url;
	}
	
	@Override
	public void a(String arg0, View arg1,
			Bitmap arg2) {
		fragment.bitmapCache.put(imageUrl, arg2);
	}

}
