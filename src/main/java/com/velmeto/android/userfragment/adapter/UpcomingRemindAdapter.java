/*
 * Renders upcoming items from a list the adapter owns, using UpcomingItemViewHolder for each row.
 * setItems replaces the whole list and removeItem drops one entry; both then call
 * notifyDataSetChanged so the list redraws.
 */
package com.velmeto.android.userfragment.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.velmeto.android.models.UpcomingItemModel;
import com.velmeto.android.res.Layout;

import java.util.ArrayList;

public class UpcomingRemindAdapter extends BaseAdapter
{

	private Activity activity;
	private LayoutInflater inflater;
	/**
	 * Owned list: setItems copies elements into it, so later changes to the caller's list do not
	 * reach the adapter.
	 */
	private ArrayList<UpcomingItemModel> items = new ArrayList<UpcomingItemModel>();

	public UpcomingRemindAdapter(Activity activity)
	{
		this.activity = activity;
		inflater = LayoutInflater.from(activity);
	}

	/**
	 * position must be in 0..getCount()-1, or ArrayList.remove throws IndexOutOfBoundsException.
	 */
	public void removeItem(int position)
	{
		items.remove(position);
		notifyDataSetChanged();
	}

	public void setItems(ArrayList<UpcomingItemModel> remindItemList)
	{
		items.clear();
		items.addAll(remindItemList);
		notifyDataSetChanged();
	}

	@Override
	public int getCount()
	{
		return items.size();
	}

	@Override
	public Object getItem(int position)
	{
		return items.get(position);
	}

	@Override
	public long getItemId(int position)
	{
		return 0;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent)
	{
		UpcomingItemViewHolder holder = null;
		if (convertView == null)
		{
			convertView = inflater.inflate(Layout.item_user_remind, parent, false);
			holder = new UpcomingItemViewHolder(convertView);
			convertView.setTag(holder);
		}
		else
		{
			holder = (UpcomingItemViewHolder) convertView.getTag();
		}
		// resetImages must run before bind, because bind changes only the views used by the
		// current image count and skips empty URLs.
		holder.resetImages();
		holder.bind(this.activity, items.get(position));
		return convertView;
	}

}
