/*
 * Holds the child views of one list row and fills them from a DressingItemModel. bind loads the
 * avatar and sets the title, the content with a colored prefix, the name and the relative time. It
 * then lays out the comma-separated images field: zero entries hide both image areas, one to three
 * go to the expanded thumbs, and more than three show the first two as covers in the collapsed
 * area. Every image request carries a listener that checks the view's tag against its URL. Each
 * filled thumb also gets a click listener that opens the preview dialog at that image's index.
 */
package com.velmeto.android.repofragment.adapter;

import android.content.Context;
import android.graphics.Bitmap;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.velmeto.android.commonresource.utils.StringUtils;
import com.velmeto.android.commonresource.utils.TimeUtils;
import com.velmeto.android.commonresource.widget.LargeImageDialog;
import com.velmeto.android.models.DressingItemModel;
import com.velmeto.android.res.ColorRes;
import com.velmeto.android.resources.DrawableRes;
import com.velmeto.android.res.Strings;
import com.velmeto.android.res.ViewIds;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.assist.ImageScaleType;

import java.util.Arrays;
import java.util.List;

class RepoViewHolder {

	/**
	 * Shared by every thumb and cover load: memory and disk caching, exact scaling, RGB_565 at two
	 * bytes per pixel, and a placeholder drawable while loading.
	 */
	private DisplayImageOptions imageOptions = new DisplayImageOptions.Builder().cacheInMemory(true)
			.imageScaleType(ImageScaleType.EXACTLY).bitmapConfig(Bitmap.Config.RGB_565)
			.showImageOnLoading(DrawableRes.list_image_loading_pic).cacheOnDisk(true).build();
	public TextView titleView;
	public TextView contentView;
	/**
	 * Visible for one to three images; it holds thumb1 to thumb3.
	 */
	public View expandLayout;
	/**
	 * Visible for more than three images; it holds cover1 and cover2.
	 */
	public View collapseLayout;
	public ImageView thumb1;
	public ImageView thumb2;
	public ImageView thumb3;
	public ImageView cover1;
	public ImageView cover2;
	public ImageView profileImage;
	public TextView nameView;
	public TextView timeView;

	/**
	 * Set only when bind receives a non-null model.
	 */
	private DressingItemModel model;
	/**
	 * Replaced by a preview click listener with a new dialog on each thumb tap.
	 */
	LargeImageDialog previewDialog;

	public RepoViewHolder(View view) {
		this.titleView = ((TextView) view.findViewById(ViewIds.tv_title));// 每个holder持有自己的内容组件
		this.contentView = ((TextView) view.findViewById(ViewIds.tv_content));
		this.expandLayout = view.findViewById(ViewIds.ll_expand);
		this.collapseLayout = view.findViewById(ViewIds.rl_collapse);
		this.thumb1 = ((ImageView) view.findViewById(ViewIds.iv_dress_thumb_1));
		this.thumb2 = ((ImageView) view.findViewById(ViewIds.iv_dress_thumb_2));
		this.thumb3 = ((ImageView) view.findViewById(ViewIds.iv_dress_thumb_3));
		this.cover1 = ((ImageView) view.findViewById(ViewIds.iv_dress_cover_1));
		this.cover2 = ((ImageView) view.findViewById(ViewIds.iv_dress_cover_2));
		this.profileImage = ((ImageView) view.findViewById(ViewIds.iv_profile));
		this.nameView = ((TextView) view.findViewById(ViewIds.tv_name));
		this.timeView = ((TextView) view.findViewById(ViewIds.tv_time));
	}

	/**
	 * Undoes the INVISIBLE set by the one- and two-image cases; thumb1 is never hidden by this
	 * class.
	 */
	public void showThumbs() {
		this.thumb2.setVisibility(View.VISIBLE);
		this.thumb3.setVisibility(View.VISIBLE);
	}

	public void bind(Context context, DressingItemModel model) {
		// A null model leaves every view unchanged, so a recycled row keeps the previous row's
		// content.
		if (model != null) {
			String profileIcon = model.header;
			// When header is empty no request is made and profileImage is left as it was.
			if (!StringUtils.isEmpty(profileIcon)) {
				// Uses the full-size URL and the library's default options, not imageOptions.
				ImageLoader.getInstance().displayImage(com.velmeto.android.data.cache.ImageLoader.originalUrl(profileIcon), profileImage);
			}
			this.model = model;
			this.titleView.setText(this.model.item);
			String advDis = context.getString(Strings.adv_dis);
			// String concatenation turns a null content into the text null.
			String text = advDis + this.model.content;
			int span = context.getResources().getColor(ColorRes.text_red2);
			SpannableStringBuilder style = new SpannableStringBuilder(text);
			// Colors only the prefix: with a four-character adv_dis, characters 0 to 3 get
			// text_red2 and the content keeps the default color.
			style.setSpan(new ForegroundColorSpan(span), 0, advDis.length(), Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
			this.contentView.setText(style);
			this.nameView.setText(model.name);
			this.timeView.setText(TimeUtils.formatRelativeTime(context, model.date));
			// A null images field skips all image layout, leaving both image areas as the recycled
			// row had them.
			if (model.images != null) {
				// String.split drops trailing empty entries, so "a,b," gives 2 and a string made
				// only of commas gives 0, while "a,,b" gives 3 with an empty middle entry.
				// Arrays.asList wraps the split array in a fixed-size list that the preview
				// listeners keep.
				List<String> imageList = Arrays.asList(model.images.split(","));// URL(Array转List)
				int imgCount = imageList.size();// 对图片张数的判断
				if (imgCount == 0) {// 没有图片
					this.expandLayout.setVisibility(View.GONE);
					this.collapseLayout.setVisibility(View.GONE);
				} else if (imgCount <= 3) {
					this.expandLayout.setVisibility(View.VISIBLE);
					this.collapseLayout.setVisibility(View.GONE);
					switch (imgCount) {
					// INVISIBLE, not GONE, so the hidden thumbs still take their space in the
					// layout.
					case 1:
						this.thumb3.setVisibility(View.INVISIBLE);
						this.thumb2.setVisibility(View.INVISIBLE);
						String values = imageList.get(0);
						// An empty entry skips loading, leaving the thumb's previous image, tag
						// and click listener.
						if (!StringUtils.isEmpty(values)) {
							// The tag records which entry this view should show now; the load
							// listener compares against it, so a slow result from an earlier bind
							// of this recycled view is ignored.
							this.thumb1.setTag(values);
							String thumbnail = com.velmeto.android.data.cache.ImageLoader.thumbUrl(values);
							ImageLoader.getInstance().displayImage(thumbnail, this.thumb1, this.imageOptions,
									new SingleThumbLoadListener(this, values));// 更新视图
							// The listener gets the full list and opens the preview at index 0.
							this.thumb1.setOnClickListener(new SingleThumbPreviewClickListener(this, imageList, context));
						}
						break;
					// Only thumb3 is hidden; showThumbs has already made thumb2 visible.
					case 2:
						this.thumb3.setVisibility(View.INVISIBLE);
						String values2 = imageList.get(0);
						if (!StringUtils.isEmpty(values2)) {
							this.thumb1.setTag(values2);
							String thumbnail1 = com.velmeto.android.data.cache.ImageLoader.thumbUrl(values2);
							ImageLoader.getInstance().displayImage(thumbnail1, this.thumb1, this.imageOptions,
									new TwoImageFirstLoadListener(this, values2));
							this.thumb1.setOnClickListener(new TwoImageFirstPreviewClickListener(this, imageList,
									context));
						}
						// The second entry goes to thumb2, and its click opens the preview at
						// index 1.
						String values3 = imageList.get(1);
						if (!StringUtils.isEmpty(values3)) {
							this.thumb2.setTag(values3);
							String thumbnail2 = com.velmeto.android.data.cache.ImageLoader.thumbUrl(values3);
							ImageLoader.getInstance().displayImage(thumbnail2, this.thumb2, this.imageOptions,
									new TwoImageSecondLoadListener(this, values3));
							this.thumb2.setOnClickListener(new TwoImageSecondPreviewClickListener(this, imageList,
									context));
						}
						break;
					// All three thumbs stay visible from showThumbs, and entries 0 to 2 map to
					// thumbs 1 to 3.
					case 3:
						String values6 = imageList.get(0);
						if (!StringUtils.isEmpty(values6)) {
							this.thumb1.setTag(values6);
							String thumbnail3 = com.velmeto.android.data.cache.ImageLoader.thumbUrl(values6);
							ImageLoader.getInstance().displayImage(thumbnail3, this.thumb1, this.imageOptions,
									new ThreeImageFirstLoadListener(this, values6));
							this.thumb1.setOnClickListener(new ThreeImageFirstPreviewClickListener(this, imageList,
									context));
						}
						String values7 = imageList.get(1);
						// With "a,,b" this entry is empty, so thumb2 is left as the recycled row
						// had it.
						if (!StringUtils.isEmpty(values7)) {
							this.thumb2.setTag(values7);
							String thumbnail4 = com.velmeto.android.data.cache.ImageLoader.thumbUrl(values7);
							ImageLoader.getInstance().displayImage(thumbnail4, this.thumb2, this.imageOptions,
									new ThreeImageSecondLoadListener(this, values7));
							this.thumb2.setOnClickListener(new ThreeImageSecondPreviewClickListener(this, imageList,
									context));
						}
						String values8 = imageList.get(2);//获取第3张图片
						if (!StringUtils.isEmpty(values8)) {
							this.thumb3.setTag(values8);
							String thumbnail5 = com.velmeto.android.data.cache.ImageLoader.thumbUrl(values8);
							ImageLoader.getInstance().displayImage(thumbnail5, this.thumb3, this.imageOptions,
									new ThreeImageThirdLoadListener(this, values8));
							// Opens the preview at index 2 of the same list.
							this.thumb3.setOnClickListener(new ThreeImageThirdPreviewClickListener(this, imageList,
									context));
						}
						break;
					}
				} else {// 大于3张
					// Only entries 0 and 1 are displayed, as covers: for five URLs, entries 2 to 4
					// are not shown in this row, and no click listener is set on the covers here.
					this.expandLayout.setVisibility(View.GONE);
					this.collapseLayout.setVisibility(View.VISIBLE);
					String valueCover0 = imageList.get(0);
					if (!StringUtils.isEmpty(valueCover0)) {
						this.cover1.setTag(valueCover0);
						String coverThumbOne = com.velmeto.android.data.cache.ImageLoader.thumbUrl(valueCover0);
						ImageLoader.getInstance().displayImage(coverThumbOne, this.cover1, this.imageOptions,
								new CoverOneLoadListener(this, valueCover0));
					}
					String valueCover1 = imageList.get(1);
					if (!StringUtils.isEmpty(valueCover1)) {
						this.cover2.setTag(valueCover1);
						String coverThumbTwo = com.velmeto.android.data.cache.ImageLoader.thumbUrl(valueCover1);
						ImageLoader.getInstance().displayImage(coverThumbTwo, this.cover2, this.imageOptions,
								new CoverTwoLoadListener(this, valueCover1));
					}
				}
			}
		}
	}
}
