/*
 * Holds the views of one upcoming-item row and fills them from an UpcomingItemModel. The adapter
 * calls resetImages and then bind on every getView, so placeholders and visibility are restored
 * before a possibly recycled row gets new images. bind picks the brand and status icons and lays
 * out the images in one of three ways by count. It then writes a countdown or status text chosen
 * from the type and from clockstamp compared with the current time.
 */
package com.velmeto.android.userfragment.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.velmeto.android.commonresource.utils.StringUtils;
import com.velmeto.android.commonresource.utils.TimeUtils;
import com.velmeto.android.data.cache.ImageLoader;
import com.velmeto.android.data.cache.ImageSize;
import com.velmeto.android.models.UpcomingItemModel;
import com.velmeto.android.res.ColorRes;
import com.velmeto.android.resources.DrawableRes;
import com.velmeto.android.res.Strings;
import com.velmeto.android.res.ViewIds;

import java.util.Date;

class UpcomingItemViewHolder
{
	public ImageView brandImage;
	public TextView titleText;
	public ImageView statusImage;

	public View expandLayout;
	public ImageView thumb1;
	public ImageView thumb2;
	public ImageView thumb3;

	public View collapseLayout;
	public ImageView cover1;
	public ImageView cover2;
	public TextView totalNumText;

	public TextView storeText;
	public TextView timeText;

	private UpcomingItemModel item;

	/**
	 * Looks up each child once; the row layout must contain all these ids, or the fields stay null
	 * and bind throws.
	 */
	public UpcomingItemViewHolder(View convertView)
	{
		brandImage = (ImageView) convertView.findViewById(ViewIds.iv_brand);
		statusImage = (ImageView) convertView.findViewById(ViewIds.iv_status);
		titleText = (TextView) convertView.findViewById(ViewIds.tv_title);

		expandLayout = convertView.findViewById(ViewIds.ll_expand);
		collapseLayout = convertView.findViewById(ViewIds.rl_collapse);

		thumb1 = (ImageView) convertView.findViewById(ViewIds.iv_dress_thumb_1);
		thumb2 = (ImageView) convertView.findViewById(ViewIds.iv_dress_thumb_2);
		thumb3 = (ImageView) convertView.findViewById(ViewIds.iv_dress_thumb_3);

		cover1 = (ImageView) convertView.findViewById(ViewIds.iv_dress_cover_1);
		cover2 = (ImageView) convertView.findViewById(ViewIds.iv_dress_cover_2);
		totalNumText = (TextView) convertView.findViewById(ViewIds.tv_total_num);

		storeText = (TextView) convertView.findViewById(ViewIds.tv_store);
		timeText = (TextView) convertView.findViewById(ViewIds.tv_time);
	}

	/**
	 * Reverses what bind may change: thumb2 and thumb3 are made visible again after a one- or
	 * two-image item, and every image view gets the loading placeholder so a skipped or slow load
	 * shows no earlier picture.
	 */
	public void resetImages()
	{
		thumb2.setVisibility(View.VISIBLE);
		thumb3.setVisibility(View.VISIBLE);
		thumb1.setImageResource(DrawableRes.image_loading_pic);
		thumb2.setImageResource(DrawableRes.image_loading_pic);
		thumb3.setImageResource(DrawableRes.image_loading_pic);
		cover1.setImageResource(DrawableRes.image_loading_pic);
		cover2.setImageResource(DrawableRes.image_loading_pic);
		totalNumText.setText("");
	}

	public void bind(Context context, UpcomingItemModel item)
	{
		this.item = item;
		// 品牌
		String brand = item.brand;
		// Only these two brand values set an icon; a null brand throws, since equals is called on
		// it.
		if (brand.equals("china"))
		{
			brandImage.setImageResource(DrawableRes.icon_brand_china);
		}
		else if (brand.equals("japan"))
		{
			brandImage.setImageResource(DrawableRes.icon_brand_japan);
		}
		// 标题
		titleText.setText(item.title);
		// 状态
		String type = item.type;
		// Like brand, only these two types set a status icon, and type drives the time text
		// further down.
		if (type.equals("confirm"))
		{
			statusImage.setImageResource(DrawableRes.icon_status_confirm);
		}
		else if (type.equals("immature"))
		{
			statusImage.setImageResource(DrawableRes.icon_status_pic_preview);
		}

		// 设置图片
		int count = this.item.images.size();
		// Example: 0 images hide both areas, 2 images fill thumb1 and thumb2 in the expanded
		// strip, and 5 images show images 0 and 1 as covers plus the total_pic_num text filled
		// with 5.
		if (count == 0)
		{
			expandLayout.setVisibility(View.GONE);
			collapseLayout.setVisibility(View.GONE);
		}
		else if (count <= 3)
		{
			expandLayout.setVisibility(View.VISIBLE);
			collapseLayout.setVisibility(View.GONE);
			// Each case fills only the thumbs it has images for; INVISIBLE rather than GONE keeps
			// the space of the unused slots in the layout.
			switch (count)
			{
				case 3:
					String url = this.item.images.get(0);
					// Empty URLs are skipped, which leaves the placeholder set by resetImages.
					if(!StringUtils.isEmpty(url))
						ImageLoader.getInstance().load(url, thumb1, ImageSize.THUMBNAIL_IMAGE);
					url = this.item.images.get(1);
					if(!StringUtils.isEmpty(url))
						ImageLoader.getInstance().load(url, thumb2, ImageSize.THUMBNAIL_IMAGE);
					url = this.item.images.get(2);
					if(!StringUtils.isEmpty(url))
						ImageLoader.getInstance().load(url, thumb3, ImageSize.THUMBNAIL_IMAGE);
					break;
				case 2:
					thumb3.setVisibility(View.INVISIBLE);
					url = this.item.images.get(0);
					if(!StringUtils.isEmpty(url))
						ImageLoader.getInstance().load(url, thumb1, ImageSize.THUMBNAIL_IMAGE);
					url = this.item.images.get(1);
					if(!StringUtils.isEmpty(url))
						ImageLoader.getInstance().load(url, thumb2, ImageSize.THUMBNAIL_IMAGE);
					break;
				case 1:
					thumb3.setVisibility(View.INVISIBLE);
					thumb2.setVisibility(View.INVISIBLE);
					url = this.item.images.get(0);
					if(!StringUtils.isEmpty(url))
						ImageLoader.getInstance().load(url, thumb1, ImageSize.THUMBNAIL_IMAGE);
					break;
			}
		}
		else
		{
			expandLayout.setVisibility(View.GONE);
			collapseLayout.setVisibility(View.VISIBLE);
			// The count goes into the total_pic_num format string through String.format.
			String countString = String.format(context.getString(Strings.total_pic_num), count);
			totalNumText.setText(countString);
			String url = this.item.images.get(0);
			if(!StringUtils.isEmpty(url))
				ImageLoader.getInstance().load(url, cover1, ImageSize.THUMBNAIL_IMAGE);
			url = this.item.images.get(1);
			if(!StringUtils.isEmpty(url))
				ImageLoader.getInstance().load(url, cover2, ImageSize.THUMBNAIL_IMAGE);
		}

		storeText.setText(item.master);

		// The time is read once per bind, so the countdown text is a snapshot that changes only
		// when the row is bound again.
		Date now = new Date();
		// Gray is set first, and only the countdown branches switch to red, so a recycled row
		// never keeps red from a previous item.
		timeText.setTextColor(context.getResources().getColor(ColorRes.btn_text_gray));
		// clockstamp is in milliseconds, like Date.getTime. A past confirm time shows
		// has_overtime, and a future one shows counterdown with the remaining time from TimeUtils.
		// Other types get no time text.
		if (type.equals("confirm"))
		{
			if (item.clockstamp < now.getTime())
			{
				timeText.setText(Strings.has_overtime);
			}
			else
			{
				timeText.setText(context.getString(Strings.counterdown,
						TimeUtils.formatTimeLeft(context, item.clockstamp)));
				timeText.setTextColor(context.getResources().getColor(ColorRes.text_red3));
			}
		}
		else if (type.equals("immature"))
		{
			// 占位时间戳，不显示时间
			if (item.clockstamp == 650732400000L)
			{
				// This equality test runs before the time comparison, so the marker value never
				// reaches the has_confirmed or countdown branches.
				timeText.setText("");
			}
			else if (item.clockstamp < now.getTime())
			{
				// For immature items a past time means has_confirmed, not overtime.
				timeText.setText(Strings.has_confirmed);
			}
			else
			{
				timeText.setText(context.getString(Strings.counterdown,
						TimeUtils.formatTimeLeft(context, item.clockstamp)));
				timeText.setTextColor(context.getResources().getColor(ColorRes.text_red3));
			}
		}
	}
}
