/*
 * Grid adapter for the images picked for a post: each selected image gets a tile with a delete
 * button, and while fewer than nine are selected an add tile follows them. Images load from their
 * sdcard paths as file URIs through the supplied ImageLoader. Clicks reach the ImageGridActions
 * listener: the add tile calls onAddImage, and a delete removes the entry from images, refreshes
 * the grid and calls onImageDeleted. setImages replaces the whole list, and getSelectedPaths reads
 * it back in grid order.
 */
package com.velmeto.android.publishfragment.adapter;

import android.content.Context;
import android.graphics.Bitmap;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.assist.ImageScaleType;
import com.velmeto.android.commonresource.widget.SquareImageView;
import com.velmeto.android.models.CustomGallery;
import com.velmeto.android.resources.DrawableRes;
import com.velmeto.android.res.Layout;

import java.lang.ref.SoftReference;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ImageGridAdapter extends BaseAdapter {
    private Context context;
    private LayoutInflater inflater;
    /**
     * Package-visible so RemoveImageClickListener can remove entries by position; every position
     * below its size is an image tile.
     */
    List<CustomGallery> images = new ArrayList<CustomGallery>();
    private ImageLoader imageLoader;
    private Map<String, SoftReference<Bitmap>> imageCache = new HashMap<String, SoftReference<Bitmap>>();
    private SparseArray<ImageView> imageViews = new SparseArray<ImageView>();
    /**
     * Used by every tile: it clears the view before loading, scales to the exact view size,
     * decodes as RGB_565 at two bytes per pixel, shows a loading drawable meanwhile and caches on
     * disk.
     */
    private DisplayImageOptions displayOptions = new DisplayImageOptions.Builder().resetViewBeforeLoading(true).imageScaleType(ImageScaleType.EXACTLY).bitmapConfig(Bitmap.Config.RGB_565).showImageOnLoading(DrawableRes.image_loading_pic).cacheOnDisk(true).build();
    ImageGridActions listener;
    public ImageGridAdapter(Context context, ImageLoader imageLoader,ImageGridActions listener) {
        this.context = context;
        inflater = LayoutInflater.from(context);
        this.imageLoader = imageLoader;

        this.listener = listener;

    }

    /**
     * Builds a new list on each call, so the caller keeps its own copy; order matches the grid.
     */
    public ArrayList<String> getSelectedPaths() {
        ArrayList<String> result = new ArrayList<>();
        for (int i = 0; i < images.size(); i++) {
            result.add(images.get(i).sdcardPath);
        }
        return result;
    }

    /**
     * Copies the entries into the adapter's own list instead of keeping the caller's, then
     * redraws; an empty list leaves only the add tile.
     */
    public void setImages(List<CustomGallery> images) {
        this.images.clear();
        this.images.addAll(images);
        notifyDataSetChanged();
    }

    /**
     * For example, 3 images give 4 tiles, the last one being the add tile, while 9 images give 9
     * tiles and no add tile.
     */
    public int getCount() {
        // up to nine images; below that an extra "add" tile is shown
        if (images.size() < 9)
            return images.size() + 1;
        else
            return images.size();
    }

    @Override
    public Object getItem(int position) {
        return null;
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    @Override
    public View getView(int position, View view, ViewGroup viewGroup) {
        // Positions below images.size() are image tiles; the one extra position allowed by
        // getCount is the add tile.
        if (position < images.size()) {
            view = inflater.inflate(Layout.item_publish_image, viewGroup, false);
            ImageViewHolder holder = new ImageViewHolder(view);
            holder.deleteButton.setVisibility(View.VISIBLE);
            holder.imageView.setTag("file://" + images.get(position).sdcardPath);
            // imageViews holds the latest view for each position, and displayImage below reads the
            // view back from it.
            imageViews.put(position, holder.imageView);
            try {

                // An exception thrown by this call is only logged, so the tile is still returned
                // and the grid keeps drawing.
                imageLoader.displayImage("file://" + images.get(position).sdcardPath, imageViews.get(position), displayOptions, new ImageLoadListener(this));
            } catch (Exception e) {
                e.printStackTrace();
            }
            // The listener keeps this position; after a removal notifyDataSetChanged rebuilds the
            // tiles so positions line up with the list again.
            holder.deleteButton.setOnClickListener(new RemoveImageClickListener(this,position));
            holder.imageView.setOnClickListener(new PlaceholderClickListener(this));
        }

        else {
            // The add tile is a SquareImageView made in code, not inflated, and shows the large
            // add icon.
            SquareImageView imageView = new SquareImageView(context);
            imageView.setImageResource(DrawableRes.icon_add_pic_large);
            imageView.setOnClickListener(new AddImageClickListener(this));

            view =imageView;

        }
        return view;
    }

}
