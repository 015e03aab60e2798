/*
 * Adapter for the dressing list. It keeps its own copy of the rows, refilled by setItems, and
 * drops a row when the app-wide settings report that an item id was removed. getView recycles row
 * views through DailyLookViewHolder and binds the model. It then wires the like, comment and
 * favourite buttons and the avatar and name taps for that row.
 */
package com.velmeto.android.dailylookfragment.list;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.velmeto.android.action.ItemActionBar;
import com.velmeto.android.action.ItemKind;
import com.velmeto.android.base.callback.OnActionListener;
import com.velmeto.android.commonresource.AppSettings;
import com.velmeto.android.commonresource.listener.ItemRemovedListener;
import com.velmeto.android.commonresource.helper.listener.ProfileClickListener;
import com.velmeto.android.models.DressingItemModel;
import com.velmeto.android.res.Layout;

import java.util.ArrayList;

public class DailyLookAdapter extends BaseAdapter implements ItemRemovedListener{
	/**
	 * Filled by copying, so the caller's list can change without affecting the rows until the next
	 * setItems.
	 */
	private ArrayList<DressingItemModel>	items	= new ArrayList<DressingItemModel>();
	private LayoutInflater				inflater;
	private Activity							activity;
	private OnActionListener						actionListener;
	private ItemActionBar						actionBar;
	ProfileClickListener						profileOpener;

	public DailyLookAdapter(Activity activity, OnActionListener actionListener) {
		this.activity = activity;
		inflater = LayoutInflater.from(activity);
		this.actionListener = actionListener;
		profileOpener = new ProfileClickListener(activity);
		// Registering at construction lets removals reported to the settings singleton reach
		// onItemRemoved.
		AppSettings.getInstance().addItemRemovedListener(this);
	}

	public DressingItemModel getItemAt(int position) {
		return items.get(position);
	}

	@Override
	public void onItemRemoved(String id) {
		// Only the first row with a matching id is removed; no match leaves the list and the view
		// untouched.
		for (int i = 0; i < items.size(); i++) {
			if (items.get(i).getId().equals(id)) {
				items.remove(i);
				notifyDataSetChanged();
				break;
			}
		}
	}

	public void setItems(ArrayList<DressingItemModel> items) {
		this.items.clear();
		this.items.addAll(items);
		this.notifyDataSetChanged();
	}

	@Override
	public int getCount() {

		return items.size();
	}

	@Override
	public Object getItem(int position) {

		return getItemAt(position);
	}

	@Override
	public long getItemId(int position) {

		// Every row reports id 0, so ids cannot tell rows apart.
		return 0;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		DailyLookViewHolder holder;
		// Only new rows inflate the layout and attach a holder; recycled views reuse the holder
		// kept in their tag.
		if (convertView == null) {
			convertView = inflater.inflate(Layout.item_dailylook, parent, false);
			holder = new DailyLookViewHolder(convertView);
			convertView.setTag(holder);
		} else {
			holder = (DailyLookViewHolder) convertView.getTag();
		}
		DressingItemModel model = items.get(position);
		// Called before bind because a recycled view still has the visibility left by its previous
		// item.
		holder.showThumbs();
		holder.bind(activity, model);
		// A new action bar and user listener are made per row so they hold the current model. The
		// actionBar field keeps only the last one made.
		this.actionBar = new ItemActionBar(activity, holder.likeButton, holder.commentButton, holder.favButton, ItemKind.DAILYLOOK, actionListener);
		this.actionBar.bindItem(model);
		UserClickListener listener = new UserClickListener(this,model);
		holder.avatar.setOnClickListener(listener);
		holder.nameView.setOnClickListener(listener);
		return convertView;
	}
}
