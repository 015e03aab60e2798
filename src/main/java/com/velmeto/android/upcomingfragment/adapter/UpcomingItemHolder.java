/*
 * Holds the child views of one upcoming-list row and fills them from a model in bind. Rows with
 * one to three pictures show them in the expand layout's thumbnail slots; rows with more show two
 * covers in the collapse layout plus a total count. Each image load tags its view with the raw URL
 * before starting, and the matching listener applies the bitmap only if the tag is unchanged, so
 * reused rows don't show stale pictures. Callers run showThumbs before bind.
 */
package com.velmeto.android.upcomingfragment.adapter;

import android.content.Context;
import android.graphics.Bitmap;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.assist.ImageScaleType;
import com.velmeto.android.commonresource.utils.StringUtils;
import com.velmeto.android.commonresource.utils.TimeUtils;
import com.velmeto.android.data.cache.ImageLoader;
import com.velmeto.android.models.UpcomingItemModel;

class UpcomingItemHolder
{
    /**
     * Shared options for every load in this row: memory and disk caching, exact scaling to the
     * view, RGB_565 bitmaps at two bytes per pixel, and a placeholder drawable while loading.
     */
    private DisplayImageOptions displayOptions = new DisplayImageOptions.Builder().cacheInMemory(true).imageScaleType(ImageScaleType.EXACTLY).bitmapConfig(Bitmap.Config.RGB_565)
            .showImageOnLoading(com.velmeto.android.resources.DrawableRes.list_image_loading_pic).cacheOnDisk(true).build();
    /**
     * Model from the last bind call; the picture branches read their image URLs from it.
     */
    private UpcomingItemModel item;
    public ImageView brandIcon;
    public View collapseLayout;
    public ImageView cover1;
    public ImageView cover2;
    public View expandLayout;
    public ImageView statusIcon;
    public TextView store;
    /**
     * thumb1 to thumb3 belong to the expand layout, while cover1 and cover2 belong to the collapse
     * layout.
     */
    public ImageView thumb1;
    public ImageView thumb2;
    public ImageView thumb3;
    public TextView time;
    public TextView title;
    public TextView totalNum;

    /**
     * Looks up each child once; the view must come from a layout with all these ids, or the fields
     * stay null and bind fails later.
     */
    public UpcomingItemHolder(View view)
    {
        this.brandIcon = ((ImageView) view.findViewById(com.velmeto.android.res.ViewIds.iv_brand));
        this.statusIcon = ((ImageView) view.findViewById(com.velmeto.android.res.ViewIds.iv_status));
        this.title = ((TextView) view.findViewById(com.velmeto.android.res.ViewIds.tv_title));
        this.expandLayout = view.findViewById(com.velmeto.android.res.ViewIds.ll_expand);
        this.collapseLayout = view.findViewById(com.velmeto.android.res.ViewIds.rl_collapse);
        this.thumb1 = ((ImageView) view.findViewById(com.velmeto.android.res.ViewIds.iv_dress_thumb_1));
        this.thumb2 = ((ImageView) view.findViewById(com.velmeto.android.res.ViewIds.iv_dress_thumb_2));
        this.thumb3 = ((ImageView) view.findViewById(com.velmeto.android.res.ViewIds.iv_dress_thumb_3));
        this.cover1 = ((ImageView) view.findViewById(com.velmeto.android.res.ViewIds.iv_dress_cover_1));
        this.cover2 = ((ImageView) view.findViewById(com.velmeto.android.res.ViewIds.iv_dress_cover_2));
        this.totalNum = ((TextView) view.findViewById(com.velmeto.android.res.ViewIds.tv_total_num));
        this.store = ((TextView) view.findViewById(com.velmeto.android.res.ViewIds.tv_store));
        this.time = ((TextView) view.findViewById(com.velmeto.android.res.ViewIds.tv_time));
    }

    /**
     * Makes thumb2 and thumb3 visible and clears the count text. bind only ever
     * hides these, so every reuse must start from this state.
     */
    public void showThumbs()
    {
        this.thumb2.setVisibility(View.VISIBLE);
        this.thumb3.setVisibility(View.VISIBLE);
        this.totalNum.setText("");
    }

    /**
     * Requires non-null brand, type and images on the model, since each is dereferenced without a
     * check. Texts and icons are set on every call so no value from a previous row survives.
     */
    public void bind(Context context, UpcomingItemModel model)
    {
        this.item = model;
        String brand = model.brand;
        // Any brand other than the two known strings, including an empty one, gets the generic
        // icon.
        if (brand.equals("china"))
            this.brandIcon.setImageResource(com.velmeto.android.resources.DrawableRes.icon_brand_china);
        else if (brand.equals("japan"))
            this.brandIcon.setImageResource(com.velmeto.android.resources.DrawableRes.icon_brand_japan);
        else
            this.brandIcon.setImageResource(com.velmeto.android.resources.DrawableRes.icon_brand_others);
        this.title.setText(model.title);
        String type = model.type;
        // An unknown type clears the status icon rather than leaving the previous row's icon in
        // place.
        if (type.equals("confirm"))
            this.statusIcon.setImageResource(com.velmeto.android.resources.DrawableRes.icon_status_confirm);
        else if (type.equals("immature"))
            this.statusIcon.setImageResource(com.velmeto.android.resources.DrawableRes.icon_status_pic_preview);
        else
            this.statusIcon.setImageDrawable(null);
        // Example: 2 images select the middle branch and case 2 below; 5 images select the last
        // branch.
        int count = model.images.size();
        // With no pictures both layouts are GONE, so the row shows only its text.
        if (count == 0)
        {
            this.expandLayout.setVisibility(View.GONE);
            this.collapseLayout.setVisibility(View.GONE);
        }
        else if (count <= 3)
        {
            // Up to three pictures are shown as thumbnails
            this.expandLayout.setVisibility(View.VISIBLE);
            this.collapseLayout.setVisibility(View.GONE);
            // Unused slots are INVISIBLE, not GONE, so they still take up layout space and the
            // shown thumbs keep their positions.
            switch (count)
            {
            case 1:
            {
                // Hiding thumb2 as well as thumb3 leaves only thumb1 showing.
                this.thumb3.setVisibility(View.INVISIBLE);
                this.thumb2.setVisibility(View.INVISIBLE);
                String url = this.item.images.get(0);
                if (!StringUtils.isEmpty(url))
                {
                    // The tag is set before displayImage so the listener's later comparison sees
                    // this URL; an empty URL leaves the slot untouched.
                    this.thumb1.setTag(url);
                    com.nostra13.universalimageloader.core.ImageLoader.getInstance().displayImage(ImageLoader.thumbUrl(url), this.thumb1, this.displayOptions, new SingleThumbLoadListener(this, url));
                }
                break;
            }
            case 2:
            {
                this.thumb3.setVisibility(View.INVISIBLE);
                String url = this.item.images.get(0);
                if (!StringUtils.isEmpty(url))
                {
                    this.thumb1.setTag(url);
                    com.nostra13.universalimageloader.core.ImageLoader.getInstance().displayImage(ImageLoader.thumbUrl(url), this.thumb1, this.displayOptions, new PairThumb1LoadListener(this, url));
                }
                String secondUrl = this.item.images.get(1);
                if (!StringUtils.isEmpty(secondUrl))
                {
                    this.thumb2.setTag(secondUrl);
                    com.nostra13.universalimageloader.core.ImageLoader.getInstance().displayImage(ImageLoader.thumbUrl(secondUrl), this.thumb2, this.displayOptions, new PairThumb2LoadListener(this, secondUrl));
                }
                break;
            }
            case 3:
            {
                // Case 3 hides nothing and relies on showThumbs having made thumb2 and thumb3
                // visible again.
                String url = this.item.images.get(0);
                if (!StringUtils.isEmpty(url))
                {
                    this.thumb1.setTag(url);
                    com.nostra13.universalimageloader.core.ImageLoader.getInstance().displayImage(ImageLoader.thumbUrl(url), this.thumb1, this.displayOptions, new TripleThumb1LoadListener(this, url));
                }
                String secondUrl = this.item.images.get(1);
                if (!StringUtils.isEmpty(secondUrl))
                {
                    this.thumb2.setTag(secondUrl);
                    com.nostra13.universalimageloader.core.ImageLoader.getInstance().displayImage(ImageLoader.thumbUrl(secondUrl), this.thumb2, this.displayOptions, new TripleThumb2LoadListener(this, secondUrl));
                }
                String thirdUrl = this.item.images.get(2);
                if (!StringUtils.isEmpty(thirdUrl))
                {
                    this.thumb3.setTag(thirdUrl);
                    com.nostra13.universalimageloader.core.ImageLoader.getInstance().displayImage(ImageLoader.thumbUrl(thirdUrl), this.thumb3, this.displayOptions, new TripleThumb3LoadListener(this, thirdUrl));
                }
                break;
            }
            default:
                break;
            }
        }
        else
        {
            // More than three pictures: show two covers and the total count
            this.expandLayout.setVisibility(View.GONE);
            this.collapseLayout.setVisibility(View.VISIBLE);
            // The count fills the format placeholder; with 5 images the argument is 5, yet only
            // images 0 and 1 are loaded as covers.
            String totalText = String.format(context.getString(com.velmeto.android.res.Strings.total_pic_num), Integer.valueOf(count));
            this.totalNum.setText(totalText);
            String firstUrl = this.item.images.get(0);
            if (!StringUtils.isEmpty(firstUrl))
            {
                this.cover1.setTag(firstUrl);
                com.nostra13.universalimageloader.core.ImageLoader.getInstance().displayImage(ImageLoader.thumbUrl(firstUrl), this.cover1, this.displayOptions, new Cover1LoadListener(this, firstUrl));
            }
            String secondUrl = this.item.images.get(1);
            if (!StringUtils.isEmpty(secondUrl))
            {
                this.cover2.setTag(secondUrl);
                com.nostra13.universalimageloader.core.ImageLoader.getInstance().displayImage(ImageLoader.thumbUrl(secondUrl), this.cover2, this.displayOptions, new Cover2LoadListener(this, secondUrl));
            }
        }
        // The store and time texts are set in every branch, including rows with no pictures.
        this.store.setText(model.master);
        // The model's ctime string is formatted with the caller's context before display.
        String timeText = TimeUtils.formatIsoString(context, model.ctime);
        this.time.setText(timeText);
    }
}
