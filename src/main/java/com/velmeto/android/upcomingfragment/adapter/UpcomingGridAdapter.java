/*
 * Feeds a grid of picture cells from a list of item models: each cell shows a title, a price and
 * the thumbnail of the model's first image. getView inflates a cell only when no recycled view is
 * offered, keeps its child views in a ViewHolder stored as the view's tag, and rebinds text and
 * picture on every call. Pictures go through the shared image loader singleton with its default
 * options, using the thumbnail form of the URL.
 */
package com.velmeto.android.upcomingfragment.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.velmeto.android.commonresource.utils.StringUtils;
import com.velmeto.android.data.cache.ImageLoader;
import com.velmeto.android.models.UpcomingItemModel;

import java.util.ArrayList;

public class UpcomingGridAdapter extends BaseAdapter
{
    private Context context;
    private ArrayList<UpcomingItemModel> items = new ArrayList<>();
    private LayoutInflater inflater;

    public UpcomingGridAdapter(Context context, ArrayList<UpcomingItemModel> items)
    {
        this.context = context;
        this.inflater = LayoutInflater.from(this.context);
        // The list is kept as passed, not copied, so later changes by the caller show up here; a
        // null list is tolerated by getCount.
        this.items = items;
    }

    public UpcomingItemModel getItemModel(int position)
    {
        return this.items.get(position);
    }

    @Override
    public int getCount()
    {
        // A null list counts as zero rows, so the grid shows nothing instead of failing.
        return this.items != null && this.items.size() > 0 ? this.items.size() : 0;
    }

    @Override
    public Object getItem(int position)
    {
        return getItemModel(position);
    }

    @Override
    public long getItemId(int position)
    {
        // The position doubles as the id, so a row's id changes when rows move.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent)
    {
        ViewHolder holder;
        if (convertView == null)
        {
            convertView = this.inflater.inflate(com.velmeto.android.res.Layout.item_picture_spoiler, parent, false);
            holder = new ViewHolder(this);
            holder.picture = ((ImageView) convertView.findViewById(com.velmeto.android.res.ViewIds.iv_pic));
            holder.title = ((TextView) convertView.findViewById(com.velmeto.android.res.ViewIds.tv_title));
            holder.price = ((TextView) convertView.findViewById(com.velmeto.android.res.ViewIds.tv_price));
            convertView.setTag(holder);
        }
        else
        {
            holder = (ViewHolder) convertView.getTag();
        }
        UpcomingItemModel model = this.items.get(position);
        holder.title.setText(model.title);
        holder.price.setText(model.price);
        // For images ["a","b"] the cell loads the thumbnail of "a"; a null or empty list gives
        // null.
        String url = model.images == null || model.images.isEmpty() ? null : model.images.get(0);
        // An empty first URL, or no picture at all, skips the load and clears the picture.
        if (!StringUtils.isEmpty(url))
            com.nostra13.universalimageloader.core.ImageLoader.getInstance().displayImage(ImageLoader.thumbUrl(url), holder.picture);
        else
            holder.picture.setImageDrawable(null);
        return convertView;
    }
}
