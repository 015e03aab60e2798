/*
 * Backs the upcoming list with its own list of models and one UpcomingItemHolder per inflated row.
 * setItems replaces the whole contents and refreshes the view; getView reuses a recycled row's
 * holder from its tag, resets it with showThumbs, then binds the model at that position using the
 * activity as the context.
 */
package com.velmeto.android.upcomingfragment.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.velmeto.android.models.UpcomingItemModel;

import java.util.ArrayList;

public class UpcomingListAdapter extends BaseAdapter
{
    private Activity activity;
    /**
     * Owned by the adapter and never replaced, so setItems copies into it instead of keeping the
     * caller's list.
     */
    private ArrayList<UpcomingItemModel> items = new ArrayList<>();
    private LayoutInflater inflater;

    public UpcomingListAdapter(Activity activity)
    {
        this.activity = activity;
        this.inflater = LayoutInflater.from(this.activity);
    }

    public UpcomingItemModel getItemModel(int position)
    {
        return this.items.get(position);
    }

    /**
     * A null argument makes addAll throw after the clear, leaving the adapter empty and
     * unrefreshed.
     */
    public void setItems(ArrayList<UpcomingItemModel> newItems)
    {
        this.items.clear();
        this.items.addAll(newItems);
        notifyDataSetChanged();
    }

    @Override
    public int getCount()
    {
        return this.items.size();
    }

    @Override
    public Object getItem(int position)
    {
        return getItemModel(position);
    }

    @Override
    public long getItemId(int position)
    {
        // Every row reports id 0.
        return 0L;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent)
    {
        UpcomingItemHolder holder;
        if (convertView == null)
        {
            convertView = this.inflater.inflate(com.velmeto.android.res.Layout.item_upcoming, parent, false);
            holder = new UpcomingItemHolder(convertView);
            convertView.setTag(holder);
        }
        else
        {
            holder = (UpcomingItemHolder) convertView.getTag();
        }
        // The reset runs on every call, fresh rows included, before bind fills the row.
        holder.showThumbs();
        holder.bind(this.activity, this.items.get(position));
        return convertView;
    }
}
