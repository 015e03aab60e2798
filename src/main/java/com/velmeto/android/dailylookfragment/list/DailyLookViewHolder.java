/*
 * Holds one row's views and fills them from a DressingItemModel. bind sets the avatar, name,
 * content and relative time, then splits the comma-separated image list. One to three entries go
 * to fixed thumbnails, each with a URL tag, a load listener and a click listener that opens
 * LargeImageDialog; other counts use the grid. showThumbs must run first to undo the visibility
 * left by a recycled row.
 */
package com.velmeto.android.dailylookfragment.list;

import android.content.Context;
import android.graphics.Bitmap;
import android.view.View;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;

import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.assist.ImageScaleType;
import com.velmeto.android.commonresource.utils.StringUtils;
import com.velmeto.android.commonresource.utils.TimeUtils;
import com.velmeto.android.commonresource.widget.CircleImageView;
import com.velmeto.android.commonresource.widget.LargeImageDialog;
import com.velmeto.android.data.cache.ImageLoader;
import com.velmeto.android.detailfragment.adapter.DetailImageAdapter;
import com.velmeto.android.models.DressingItemModel;
import com.velmeto.android.resources.DrawableRes;
import com.velmeto.android.res.ViewIds;

import java.util.Arrays;
import java.util.List;

class DailyLookViewHolder {
	public CircleImageView	avatar;

	public TextView			nameView;

	public TextView			timeView;

	public TextView			contentView;

	public ImageView		thumb1, thumb2, thumb3;

	public View likeButton, commentButton, favButton;
	
	public View	smallGroup;

	public GridView			largeGroup;
	/**
	 * Shared by all thumbnail loads: memory and disk caching, exact scaling, 16-bit RGB_565
	 * bitmaps and a placeholder while loading.
	 */
	private DisplayImageOptions displayOptions = new DisplayImageOptions.Builder().cacheInMemory(true).imageScaleType(ImageScaleType.EXACTLY).bitmapConfig(Bitmap.Config.RGB_565).showImageOnLoading(DrawableRes.list_image_loading_pic).cacheOnDisk(true).build();
    

	public DailyLookViewHolder(View view) {

		avatar = (CircleImageView) view.findViewById(ViewIds.iv_profile);
		nameView = (TextView) view.findViewById(ViewIds.tv_name);
		timeView = (TextView) view.findViewById(ViewIds.tv_publishTime);
		contentView = (TextView) view.findViewById(ViewIds.tv_content);
		smallGroup = view.findViewById(ViewIds.ll_small_group);
		largeGroup = (GridView) view.findViewById(ViewIds.gl_large_group);
		thumb1 = (ImageView) view.findViewById(ViewIds.iv_dress_thumb_1);
		thumb2 = (ImageView) view.findViewById(ViewIds.iv_dress_thumb_2);
		thumb3 = (ImageView) view.findViewById(ViewIds.iv_dress_thumb_3);
		likeButton = view.findViewById(ViewIds.like);
		commentButton = view.findViewById(ViewIds.comment);
		favButton = view.findViewById(ViewIds.fav);

	}
	/**
	 * Replaced by the click listeners on each image tap; it keeps the last dialog opened from this
	 * row.
	 */
	LargeImageDialog imageDialog;

	/**
	 * Sets the second and third thumbnails back to visible and hides both groups. bind then
	 * reopens the group that its image count needs, and with no images both groups stay hidden.
	 */
	public void showThumbs() {
		this.thumb2.setVisibility(View.VISIBLE);
		this.thumb3.setVisibility(View.VISIBLE);
		this.smallGroup.setVisibility(View.GONE);
		this.largeGroup.setVisibility(View.GONE);

	}
	

	public void bind(Context context, DressingItemModel model) {
		// A null model leaves the row's old text and images in place.
		if (model == null) {

			return;
		}
		String avatarUrl = model.header;
		// With no avatar URL nothing is loaded, so a recycled row keeps the previous avatar image.
		if (!StringUtils.isEmpty(avatarUrl)) {
			com.nostra13.universalimageloader.core.ImageLoader.getInstance().displayImage(ImageLoader.originalUrl(avatarUrl),avatar);
		}
		this.nameView.setText(model.name);
		this.contentView.setText(model.content);
		this.timeView.setText(TimeUtils.formatRelativeTime(context, model.date));
		if(model.images==null){
			return;
		}
		 // String.split drops trailing empty entries: "a,b" gives 2 entries, "a,b," also gives 2,
		 // "" gives one empty entry, and "," gives none.
		 List imgs = Arrays.asList(model.images.split(","));
		int iSize = imgs.size();
		// Counts 1 to 3 fill the thumbnails; every other count, including 0, shows the grid.
		switch (iSize) {
			case 1:{
				smallGroup.setVisibility(View.VISIBLE);
				// INVISIBLE rather than GONE keeps the space of the unused slots in the layout.
				thumb3.setVisibility(View.INVISIBLE);
				thumb2.setVisibility(View.INVISIBLE);
				String img0 = (String) imgs.get(0);
				
				// An empty entry gets no tag, no load and no click listener.
				if(!StringUtils.isEmpty(img0)){
					// The tag records which URL this slot expects, so the load listener drops a
					// late load for a row that has been recycled.
					thumb1.setTag(img0);
					com.nostra13.universalimageloader.core.ImageLoader.getInstance().displayImage(ImageLoader.thumbUrl(img0), thumb1,displayOptions,new SingleImageLoadListener(this,img0));
					thumb1.setOnClickListener(new SingleImageClickListener(this, imgs, context, model));
				}
				
				break;
			}
			case 2:{
				smallGroup.setVisibility(View.VISIBLE);
				thumb3.setVisibility(View.INVISIBLE);
				String img0 = (String) imgs.get(0);
				
				if(!StringUtils.isEmpty(img0)){
					thumb1.setTag(img0);
					com.nostra13.universalimageloader.core.ImageLoader.getInstance().displayImage(ImageLoader.thumbUrl(img0), thumb1,displayOptions,new DoubleImageFirstLoadListener(this,img0));
					thumb1.setOnClickListener(new DoubleImageFirstClickListener(this, imgs, context, model));
				}
				String img1 = (String) imgs.get(1);
				if(!StringUtils.isEmpty(img1)){
					thumb2.setTag(img1);
					com.nostra13.universalimageloader.core.ImageLoader.getInstance().displayImage(ImageLoader.thumbUrl(img1), thumb2,displayOptions,new DoubleImageSecondLoadListener(this,img1));
					thumb2.setOnClickListener(new DoubleImageSecondClickListener(this, imgs, context, model)); 
				}
				
				
				break;
			}
			case 3:{
				// With three images, all slots stay visible as showThumbs left them.
				smallGroup.setVisibility(View.VISIBLE);
				
				String img0 = (String) imgs.get(0);
				
				if(!StringUtils.isEmpty(img0)){
					thumb1.setTag(img0);
					com.nostra13.universalimageloader.core.ImageLoader.getInstance().displayImage(ImageLoader.thumbUrl(img0), thumb1,displayOptions,new TripleImageFirstLoadListener(this,img0));
					thumb1.setOnClickListener(new TripleImageFirstClickListener(this, imgs, context, model));
				}
				
				String img1 = (String) imgs.get(1);
				if(!StringUtils.isEmpty(img1)){
					thumb2.setTag(img1);
					com.nostra13.universalimageloader.core.ImageLoader.getInstance().displayImage(ImageLoader.thumbUrl(img1), thumb2,displayOptions,new TripleImageSecondLoadListener(this,img1));
					thumb2.setOnClickListener(new TripleImageSecondClickListener(this, imgs, context, model)); 
				}
				
				
				String img2 = (String) imgs.get(2);
				
				if(!StringUtils.isEmpty(img2)){
					thumb3.setTag(img2);
					com.nostra13.universalimageloader.core.ImageLoader.getInstance().displayImage(ImageLoader.thumbUrl(img2), thumb3,displayOptions,new TripleImageThirdLoadListener(this,img2));
					thumb3.setOnClickListener(new TripleImageThirdClickListener(this, imgs, context, model));
				}
				break;
			}
			default:{
				// The full list goes to DetailImageAdapter, and tapping a cell opens the dialog at
				// that cell.
				largeGroup.setOnItemClickListener(new GridImageItemClickListener(this, imgs, context, model));
				largeGroup.setVisibility(View.VISIBLE);
				DetailImageAdapter adapter = new DetailImageAdapter(context, imgs);
				largeGroup.setAdapter(adapter);
				break;
			}
		}
	}
}
