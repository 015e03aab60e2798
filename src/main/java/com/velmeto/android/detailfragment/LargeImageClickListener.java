/*
 * Opens the fullscreen image dialog at a fixed position within a list of image URLs, reusing the
 * fragment's dialog and sharing its bitmap cache.
 */
package com.velmeto.android.detailfragment;

import android.view.View;

import com.velmeto.android.commonresource.widget.LargeImageDialog;
import com.velmeto.android.res.Styles;

import java.util.ArrayList;

class LargeImageClickListener implements View.OnClickListener {
	final GoodsDetailFragment fragment;
	final ArrayList images;
	final int position;
	
	LargeImageClickListener(GoodsDetailFragment fragment, ArrayList images, int position){
		this.fragment = fragment;
		this.images = images;
		this.position = position;
	}
	
	@Override
	public void onClick(View v) {
		// Created once and kept on the fragment, so later taps reuse it.
		if(fragment.largeImageDialog == null){
			fragment.largeImageDialog = new LargeImageDialog(fragment.getActivity(), Styles.fullscreen_dialog);
		}
		// Cache and URLs are set on every tap, since one dialog serves all images.
		fragment.largeImageDialog.setBitmapCache(fragment.bitmapCache);
		fragment.largeImageDialog.setImageUrls(images, position);
		fragment.largeImageDialog.show();
		
	}

}
