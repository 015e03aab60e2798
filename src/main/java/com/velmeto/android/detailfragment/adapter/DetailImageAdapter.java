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
    private List<String> imageUrls = new ArrayList();
    private LayoutInflater inflater;
    /**
     * Built once and shared by every row this adapter binds.
     */
    private DisplayImageOptions displayOptions = new DisplayImageOptions.Builder().cacheInMemory(true).imageScaleType(ImageScaleType.EXACTLY).bitmapConfig(Bitmap.Config.RGB_565).showImageOnLoading(DrawableRes.image_loading_pic).cacheOnDisk(true).build();

    public DetailImageAdapter(Context paramContext, List<String> paramList) {
        this.context = paramContext;
        this.inflater = LayoutInflater.from(paramContext);
        // The caller's list is kept as given, not copied. A null list makes getCount throw.
        this.imageUrls = paramList;
    }

    @Override
    public int getCount() {
        return this.imageUrls.size();
    }

    @Override
    public Object getItem(int paramInt) {
        return null;
    }

    @Override
    public long getItemId(int paramInt) {
        return 0L;
    }

    /**
     * Rows are recycled. The holder lives in the view's tag, so findViewById runs only when a row
     * is first inflated.
     */
    @Override
    public View getView(int paramInt, View paramView, ViewGroup paramViewGroup) {
        ImageViewHolder holder;
        if (paramView == null) {
            paramView = this.inflater.inflate(Layout.item_dailylook_detail, paramViewGroup, false);
            paramView.getPaddingTop();
            holder = new ImageViewHolder();
            holder.imageView = (ImageView) paramView.findViewById(ViewIds.iv_pic);
            paramView.setTag(holder);
        } else {
            holder = (ImageViewHolder) paramView.getTag();
        }
        // Reset to the placeholder before loading, so a recycled row never shows the previous
        // position's picture while the new one loads.
        holder.imageView.setImageResource(DrawableRes.image_loading_pic);
        String imageUrl = this.imageUrls.get(paramInt);
        // An empty URL leaves the placeholder in place and starts no load.
        if (!StringUtils.isEmpty(imageUrl)) {
            com.nostra13.universalimageloader.core.ImageLoader.getInstance().displayImage(ImageLoader.largeUrl(imageUrl), holder.imageView, this.displayOptions);
        }
        return paramView;
    }
}
