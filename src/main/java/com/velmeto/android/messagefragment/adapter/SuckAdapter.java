/*
 * Shows a list of models as rows with avatar, name, relative time, a fixed line of text and the
 * model's content. The constructor copies the list, builds a profile opener and configures the
 * shared image loader; addMessages appends and redraws. Taps on avatar or name go through
 * SuckAvatarClickListener, which reads messages at the bound position and opens that user's
 * profile.
 */
package com.velmeto.android.messagefragment.adapter;

import android.content.Context;
import android.graphics.Bitmap;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.nostra13.universalimageloader.cache.memory.impl.WeakMemoryCache;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;
import com.nostra13.universalimageloader.core.assist.ImageScaleType;
import com.velmeto.android.commonresource.helper.listener.ProfileClickListener;
import com.velmeto.android.commonresource.utils.StringUtils;
import com.velmeto.android.commonresource.utils.TimeUtils;
import com.velmeto.android.data.cache.ImageLoader;
import com.velmeto.android.models.MessageSuckModel;
import com.velmeto.android.res.Layout;
import com.velmeto.android.res.ViewIds;
import com.velmeto.android.resources.DrawableRes;

import java.util.ArrayList;

/**
 * 适配器
 */
public class SuckAdapter extends BaseAdapter {
	/**
	 * Read by SuckAvatarClickListener at tap time; since this class only appends, bound positions
	 * keep pointing at the same model.
	 */
	ArrayList<MessageSuckModel> messages;
	private LayoutInflater inflater;
	private Context context;
	ProfileClickListener userClickListener;
	
	public SuckAdapter(Context context, ArrayList<MessageSuckModel> messages) {
		this.context = context;
		this.inflater = LayoutInflater.from(context);
		
		// Copy of the caller's list; the models themselves are shared.
		this.messages = new ArrayList<MessageSuckModel>(messages);
		
		
		
		userClickListener = new ProfileClickListener(context);
		
		initImageLoader();
	}

	
	private com.nostra13.universalimageloader.core.ImageLoader imageLoader;

	/**
	 * Same singleton init and settings as the other adapters here.
	 */
	private void initImageLoader(){
		DisplayImageOptions options = new DisplayImageOptions.Builder().cacheInMemory(true).
		imageScaleType(ImageScaleType.EXACTLY).bitmapConfig(Bitmap.Config.RGB_565).build();

		ImageLoaderConfiguration config = new ImageLoaderConfiguration.Builder(context).defaultDisplayImageOptions(options).memoryCache(new WeakMemoryCache()).
		build();
		imageLoader = com.nostra13.universalimageloader.core.ImageLoader.getInstance();
		imageLoader.init(config);

	}
	
	/**
	 * Appends without deduplication and makes the list rebind its visible rows.
	 */
	public void addMessages(ArrayList<MessageSuckModel> msgs) {
		messages.addAll(msgs);
		SuckAdapter.this.notifyDataSetChanged();
	}
	

	@Override
	public int getCount() {
		return messages.size();
	}

	/**
	 * Returns the position boxed, not the model.
	 */
	@Override
	public Object getItem(int position) {
		return position;
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(final int position, View convertView, ViewGroup parent) {
		SuckViewHolder viewHolder;
		// Inflate and cache child views only when there is no row to recycle.
		if (convertView == null){
			
			convertView = inflater.inflate(Layout.item_message_suck, parent, false);
			viewHolder = new SuckViewHolder(this);
			
			viewHolder.avatar = (ImageView)convertView.findViewById(ViewIds.iv_profile);
			viewHolder.nameView = (TextView)convertView.findViewById(ViewIds.tv_name);
			viewHolder.timeView = (TextView)convertView.findViewById(ViewIds.tv_publishTime);
			viewHolder.commentView = (TextView)convertView.findViewById(ViewIds.tv_comment);
			viewHolder.originView = (TextView)convertView.findViewById(ViewIds.tv_origin_content);
			
			convertView.setTag(viewHolder);
			
		} else
			viewHolder = (SuckViewHolder) convertView.getTag();

		

		viewHolder.nameView.setText(messages.get(position).name);
		// The avatar loads without a listener; an empty URL sets the default drawable, replacing
		// any image from a recycled row.
		String url = messages.get(position).header;
		if (!StringUtils.isEmpty(url))
			imageLoader.displayImage( ImageLoader.originalUrl(url), viewHolder.avatar);
		else
			viewHolder.avatar.setImageResource(DrawableRes.icon_default_avatar);
		// avatar and name share one listener that opens the user's profile
		SuckAvatarClickListener avatarClickListener = new SuckAvatarClickListener(this, position);
		viewHolder.avatar.setOnClickListener(avatarClickListener);
		viewHolder.nameView.setOnClickListener(avatarClickListener);
		
		
		
		// time must be a decimal long string, or parseLong throws NumberFormatException.
		long time = Long.parseLong(messages.get(position).time);
		
		String formatTime = TimeUtils.formatRelativeTime(context, time);
		
		viewHolder.timeView.setText(formatTime);
		
		
		// The comment view gets the same string literal on every row, while originView gets the
		// model's content.
		viewHolder.commentView.setText("舔了你的装扮");
		viewHolder.originView.setText(messages.get(position).content);
		
		
		
		return convertView;
	}

}
