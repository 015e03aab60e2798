/*
 * Opens the full-screen image dialog when a cell of the image grid is tapped, and stores the
 * dialog in the holder.
 */
package com.velmeto.android.dailylookfragment.list;

import android.content.Context;
import android.view.View;
import android.widget.AdapterView;

import com.velmeto.android.commonresource.widget.LargeImageDialog;
import com.velmeto.android.models.DressingItemModel;
import com.velmeto.android.res.Styles;

import java.util.List;

class GridImageItemClickListener implements AdapterView.OnItemClickListener {
	final DailyLookViewHolder holder;
	final List images;
	final Context context;
	final DressingItemModel model;
	GridImageItemClickListener(DailyLookViewHolder holder,List images,Context context,DressingItemModel model){
		this.holder = holder;
		this.images = images;
		this.context = context;
		this.model = model;
	}
	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
		if (images.size() > 0) {
			holder.imageDialog = new LargeImageDialog(context, Styles.fullscreen_dialog);
			// position is the tapped cell's index. The grid adapter was built from the same list,
			// so the fifth cell opens at index 4. model.name is passed to setImageSource.
			holder.imageDialog.setImageUrls(images, position);
			holder.imageDialog.setImageSource(model.name);
			holder.imageDialog.show();
		}
	}
}
