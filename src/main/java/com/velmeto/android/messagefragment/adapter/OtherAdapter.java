/*
 * Shows a list of models as rows with avatar, name, absolute timestamp, content text and either
 * the model's message or a placeholder view. The constructor copies the list and configures the
 * shared image loader; addItems appends and redraws. getView reuses rows through OtherViewHolder
 * and gives each avatar a new OtherItemClickListener holding the row position, which forwards taps
 * to itemClickListener.
 */
package com.velmeto.android.messagefragment.adapter;

import android.annotation.SuppressLint;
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
import com.nostra13.universalimageloader.core.listener.SimpleImageLoadingListener;
import com.velmeto.android.commonresource.utils.StringUtils;
import com.velmeto.android.data.cache.ImageLoader;
import com.velmeto.android.models.MessageOtherModel;
import com.velmeto.android.res.Layout;
import com.velmeto.android.res.ViewIds;
import com.velmeto.android.resources.DrawableRes;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;

@SuppressLint("SimpleDateFormat")
public class OtherAdapter extends BaseAdapter{
	
	private ArrayList<MessageOtherModel> items;
	private LayoutInflater inflater;
	private Context context;
	private SimpleImageLoadingListener imageListener;
	/**
	 * No method here assigns it, and OtherItemClickListener skips the call while it is null.
	 */
	OtherItemClickCallback itemClickListener;
	public OtherAdapter(Context context, ArrayList<MessageOtherModel> items){
		this.context = context;
		this.inflater = LayoutInflater.from(context);
		
		// A copy, so later changes to the caller's list do not reach the adapter; the models are
		// shared.
		this.items = new ArrayList<MessageOtherModel>(items);
		
		initImageLoader();
	}

	/**
	 * Treats time as milliseconds since the epoch and prints 24-hour yyyy-MM-dd HH:mm:ss in the
	 * default time zone; in UTC, 0 gives 1970-01-01 00:00:00. A new formatter per call means no
	 * SimpleDateFormat instance is shared between threads.
	 */
	public static String formatTime(long time) {
		Date date = new Date(time);
		SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
		return sdf.format(date);
	}

	private com.nostra13.universalimageloader.core.ImageLoader imageLoader;

	/**
	 * Inits the process-wide loader singleton with the same settings the other adapters use.
	 */
	private void initImageLoader(){
		DisplayImageOptions options = new DisplayImageOptions.Builder().cacheInMemory(true).
		imageScaleType(ImageScaleType.EXACTLY).bitmapConfig(Bitmap.Config.RGB_565).build();

		ImageLoaderConfiguration config = new ImageLoaderConfiguration.Builder(context).defaultDisplayImageOptions(options).memoryCache(new WeakMemoryCache()).
		build();
		imageLoader = com.nostra13.universalimageloader.core.ImageLoader.getInstance();
		imageLoader.init(config);
		
	}
	  
	public void addItems(ArrayList<MessageOtherModel> items){
		this.items.addAll(items);
		this.notifyDataSetChanged();
	} 

	@Override
	public int getCount() { 
		return items.size();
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
		OtherViewHolder viewHolder;
		// Inflate and cache child views only when no row is being recycled.
		if (convertView == null){
			convertView = inflater.inflate(Layout.item_message_system, parent, false);
			viewHolder = new OtherViewHolder(this);
			
			
			viewHolder.avatar = (ImageView)convertView.findViewById(ViewIds.iv_profile);
			viewHolder.nameView = (TextView)convertView.findViewById(ViewIds.tv_name);
			viewHolder.timeView = (TextView)convertView.findViewById(ViewIds.tv_publishTime);
			viewHolder.commentView = (TextView)convertView.findViewById(ViewIds.tv_comment);
			viewHolder.originView = (TextView)convertView.findViewById(ViewIds.tv_origin_content);
			viewHolder.placeholderView = (TextView)convertView.findViewById(ViewIds.tv_view);
			
			convertView.setTag(viewHolder);
			
		} else
			viewHolder = (OtherViewHolder) convertView.getTag();

		

		viewHolder.nameView.setText(items.get(position).name);
		String url = items.get(position).header;
		// An empty URL falls back to the default drawable, which also replaces any image left from
		// a recycled row.
		if (!StringUtils.isEmpty(url)){
			imageListener = new OtherImageLoadListener(this);
			imageLoader.displayImage( ImageLoader.originalUrl(url), viewHolder.avatar, imageListener);
		} else
			viewHolder.avatar.setImageResource(DrawableRes.icon_default_avatar);
			
		// A fresh listener per bind keeps a recycled row from reporting its old position.
		viewHolder.avatar.setOnClickListener(new OtherItemClickListener(this, position));
		
		
		
		
		// time must parse as a decimal long, or parseLong throws NumberFormatException.
		long time = Long.parseLong(items.get(position).time);
		viewHolder.timeView.setText(formatTime(time));
		
		
		
		viewHolder.commentView.setText(items.get(position).content);
		
		
		// without a message the placeholder view is shown instead
		if (StringUtils.isEmpty(items.get(position).message)){
			viewHolder.originView.setVisibility(View.GONE);
			viewHolder.placeholderView.setVisibility(View.VISIBLE);
		}
		else{
			// Both branches set both visibilities because a recycled row may carry the opposite
			// state from its last item.
			viewHolder.originView.setVisibility(View.VISIBLE);
			viewHolder.placeholderView.setVisibility(View.GONE);
			viewHolder.originView.setText(items.get(position).message);
		}
		
		
		
		
		return convertView;
	}

}
