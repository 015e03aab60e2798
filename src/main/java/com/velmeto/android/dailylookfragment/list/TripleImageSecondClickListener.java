/*
 * Opens the full-screen image dialog on the row's image list when the second of three thumbnails
 * is tapped, and stores the dialog in the holder.
 */
package com.velmeto.android.dailylookfragment.list;

import android.content.Context;
import android.view.View;

import com.velmeto.android.commonresource.widget.LargeImageDialog;
import com.velmeto.android.models.DressingItemModel;
import com.velmeto.android.res.Styles;

import java.util.List;

class TripleImageSecondClickListener implements View.OnClickListener{
	final DailyLookViewHolder holder;
	final List images;
	final Context context;
	final DressingItemModel model;
	TripleImageSecondClickListener(DailyLookViewHolder holder,List images,Context context,DressingItemModel model){
		this.holder = holder;
		this.images = images;
		this.context = context;
		this.model = model;
	}
	@Override
	public void onClick(View v) {
		if (images.size() > 0) {
			holder.imageDialog = new LargeImageDialog(context, Styles.fullscreen_dialog);
			// Index 1 starts the dialog on the second image; model.name is passed to
			// setImageSource.
			holder.imageDialog.setImageUrls(images, 1);
			holder.imageDialog.setImageSource(model.name);
			holder.imageDialog.show();
		}
	}
}
