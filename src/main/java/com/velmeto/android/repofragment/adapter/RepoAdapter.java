/*
 * Backs the list with its own copy of DressingItemModel rows and builds each row through a
 * RepoViewHolder. setItems replaces the whole copy and refreshes, and onItemRemoved deletes a row
 * by id. getView inflates a row only when none is recycled and keeps its holder in the view's tag,
 * then resets and binds it each time.
 */
package com.velmeto.android.repofragment.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.velmeto.android.commonresource.AppSettings;
import com.velmeto.android.commonresource.helper.listener.ProfileClickListener;
import com.velmeto.android.commonresource.listener.ItemRemovedListener;
import com.velmeto.android.models.DressingItemModel;
import com.velmeto.android.res.Layout;

import java.util.ArrayList;

/**
 * Keeps its own list of items and registers with AppSettings in the constructor, which is how
 * onItemRemoved can be called on it.
 */
public class RepoAdapter extends BaseAdapter implements ItemRemovedListener {

	private LayoutInflater inflater;
	private Context context;
	/**
	 * Owned copy: setItems copies references into it, so later changes to the caller's list show
	 * only after another setItems call.
	 */
	private ArrayList<DressingItemModel> items = new ArrayList<DressingItemModel>();

	// 点击头像或者名字时使用
	ProfileClickListener profileOpener;

	public RepoAdapter(Context context) {
		this.context = context;
		inflater = LayoutInflater.from(context);
		profileOpener = new ProfileClickListener(context);
		AppSettings.getInstance().addItemRemovedListener(this);
	}

	/**
	 * No bounds check; an index outside 0 to getCount()-1 throws from ArrayList.get.
	 */
	public DressingItemModel getItemAt(int position) {
		return items.get(position);
	}

	@Override
	public void onItemRemoved(String id) {
		// Stops at the first matching id, so if two rows share an id only the earlier one is
		// removed per call.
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
		notifyDataSetChanged();//用来更新数据UI列表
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
		// Every row reports id 0.
		return 0;
	}

	@Override
	public View getView(int position, View view, ViewGroup parent) {
		RepoViewHolder holder;
		// A null view means nothing can be recycled, so a row is inflated and its holder is stored
		// in the tag; otherwise the stored holder is reused.
		if (view == null) {
			view = this.inflater.inflate(Layout.item_repo, parent, false);
			holder = new RepoViewHolder(view);
			view.setTag(holder);
		} else {
			holder = (RepoViewHolder) view.getTag();
		}
		DressingItemModel model = items.get(position);
		// A recycled holder may have thumbs 2 and 3 hidden from a one- or two-image row, so they
		// are made visible again before bind decides.
		holder.showThumbs();
		holder.bind(context, model);

		// A new listener per bind ties both the avatar and the name to this row's model.
		RepoProfileClickListener listener = new RepoProfileClickListener(this, model);
		holder.profileImage.setOnClickListener(listener);
		holder.nameView.setOnClickListener(listener);
		return view;
	}
}
