/*
 * Creates each page's ImageView on demand and tags it with its position, then shows a cached
 * bitmap or starts an async load whose listener fills the cache. setPrimaryItem publishes the
 * visible page to dialog.currentView, which the dialog's buttons read together with that tag.
 * getItemPosition always returns POSITION_NONE, so notifyDataSetChanged rebuilds every page after
 * setData.
 */
package com.velmeto.android.commonresource.widget;

import android.content.Context;
import android.graphics.Bitmap;
import android.support.v4.view.PagerAdapter;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.velmeto.android.commonresource.utils.StringUtils;
import com.velmeto.android.data.cache.ImageLoader;

import java.util.ArrayList;
import java.util.List;

/**
 * LargeImageDialog's pages: one image view per image name, showing the large image (with the
 * dialog's image source as watermark when it has one). A bitmap already in the dialog's cache is
 * shown at once; a loaded one is put there under its name.
 */
class ImagePagerAdapter extends PagerAdapter {
    final LargeImageDialog dialog;
    final Context context;
    private List<String> names = new ArrayList<>();

    ImagePagerAdapter(LargeImageDialog dialog, Context context) {
        this.dialog = dialog;
        this.context = context;
    }

    void setData(List<String> names) {
        // The list is copied, so later changes to the caller's list do not change the page count;
        // the pager sees new data only after it is notified.
        this.names = new ArrayList<>(names);
    }

    /** The URL the page at this position loads its picture from. */
    String urlAt(int position) {
        String name = names.get(position);
        // An empty or null image source picks the plain large URL; otherwise the watermarked large
        // URL is used.
        return StringUtils.isEmpty(dialog.imageSource) ? ImageLoader.largeUrl(name)
                : ImageLoader.largeWithWatermark(name, dialog.imageSource);
    }

    @Override
    public int getCount() {
        return names.size();
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        ImageView imageView = new ImageView(context);
        imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
        // The Integer position stored here is what LargeImageClickListener reads to find the
        // page's image.
        imageView.setTag(position);
        container.addView(imageView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        String name = names.get(position);
        // The cache is keyed by name, not URL, so a bitmap cached from an original-size load is
        // also shown here.
        Bitmap bitmap = dialog.bitmapCache.get(name);
        if (bitmap != null) {
            imageView.setImageBitmap(bitmap);
        } else {
            // The listener gets the name so the loaded bitmap is cached under the same key read
            // above.
            com.nostra13.universalimageloader.core.ImageLoader.getInstance().displayImage(urlAt(position), imageView, dialog.displayOptions, new LargeImageLoadListener(dialog, name));
        }
        return imageView;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }

    @Override
    public void setPrimaryItem(ViewGroup container, int position, Object object) {
        super.setPrimaryItem(container, position, object);
        // Updated each time the pager settles a primary page, so the buttons act on the page being
        // shown.
        dialog.currentView = (View) object;
    }

    @Override
    public int getItemPosition(Object object) {
        // POSITION_NONE makes the pager drop and recreate every page on each data change.
        return POSITION_NONE;
    }
}
