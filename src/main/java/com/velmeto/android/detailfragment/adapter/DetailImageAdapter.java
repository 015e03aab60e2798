/*
 * Shows one image per URL in a list-style view, reusing row views through an ImageViewHolder
 * stored as each row's tag. Each bind first resets the row to the loading drawable, then, for a
 * non-empty URL, asks the Universal Image Loader singleton to load the app's large-size variant of
 * that URL. Loads use the shared displayOptions: memory and disk caching, images scaled to exactly
 * fit the view, and decoding to RGB_565.
 */
package com.velmeto.android.detailfragment.adapter;

import android.content.Context;
import android.graphics.Bitmap;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.assist.ImageScaleType;
import com.velmeto.android.commonresource.utils.StringUtils;
import com.velmeto.android.data.cache.ImageLoader;
import com.velmeto.android.resources.DrawableRes;
import com.velmeto.android.res.Layout;
import com.velmeto.android.res.ViewIds;

import java.util.ArrayList;
import java.util.List;

public class DetailImageAdapter extends BaseAdapter {

    private Context context;
    /**
     * The constructor replaces this empty list with the caller's list itself, not a copy, so the
     * passed list must not be null because getCount reads its size.
     */
    private List<String> imageUrls = new ArrayList();
    private LayoutInflater inflater;
    /**
     * RGB_565 stores 2 bytes per pixel with no alpha, half of ARGB_8888, which keeps cached
     * bitmaps smaller.
     */
    private DisplayImageOptions displayOptions = new DisplayImageOptions.Builder().cacheInMemory(true).imageScaleType(ImageScaleType.EXACTLY).bitmapConfig(Bitmap.Config.RGB_565).showImageOnLoading(DrawableRes.image_loading_pic).cacheOnDisk(true).build();

    public DetailImageAdapter(Context context, List<String> imageUrls) {
        this.context = context;
        this.inflater = LayoutInflater.from(context);
        this.imageUrls = imageUrls;
    }

    @Override
    public int getCount() {
        return this.imageUrls.size();
    }

    @Override
    public Object getItem(int position) {
        return null;
    }

    @Override
    public long getItemId(int position) {
        return 0L;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ImageViewHolder holder;
        // Only a fresh row is inflated and searched with findViewById; a recycled row gets its
        // holder back from the tag set here.
        if (convertView == null) {
            convertView = this.inflater.inflate(Layout.item_dailylook_detail, parent, false);
            holder = new ImageViewHolder();
            holder.imageView = (ImageView) convertView.findViewById(ViewIds.iv_pic);
            convertView.setTag(holder);
        } else {
            holder = (ImageViewHolder) convertView.getTag();
        }
        // Resetting before the load keeps a recycled row from showing the previous position's
        // picture while the new one loads.
        holder.imageView.setImageResource(DrawableRes.image_loading_pic);
        String imageUrl = this.imageUrls.get(position);
        // An empty URL leaves the row on the loading drawable.
        if (!StringUtils.isEmpty(imageUrl)) {
            // ImageLoader.largeUrl comes from the app's own cache package; the library class of
            // the same name is written out in full to tell the two apart.
            com.nostra13.universalimageloader.core.ImageLoader.getInstance().displayImage(ImageLoader.largeUrl(imageUrl), holder.imageView, this.displayOptions);
        }
        return convertView;
    }
}
