/*
 * On tap, builds a new full-screen LargeImageDialog over the row's whole image list, starting at
 * index 0, stores it in holder.previewDialog and shows it. An empty list does nothing. The list is
 * the one bind split, so index 0 is the single thumb's entry.
 */
package com.velmeto.android.repofragment.adapter;

import android.content.Context;
import android.view.View;

import com.velmeto.android.commonresource.widget.LargeImageDialog;
import com.velmeto.android.res.Styles;

import java.util.List;

class SingleThumbPreviewClickListener implements View.OnClickListener {

	final RepoViewHolder holder;
	final List images;
	final Context context;

	SingleThumbPreviewClickListener(RepoViewHolder holder, List images, Context context) {
		this.holder = holder;
		this.images = images;
		this.context = context;
	}

	@Override
	public void onClick(View view) {
		if (this.images.size() > 0) {
			this.holder.previewDialog = new LargeImageDialog(context, Styles.fullscreen_dialog);
			this.holder.previewDialog.setImageUrls(this.images, 0);
			this.holder.previewDialog.show();
		}
	}
}
