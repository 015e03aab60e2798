/*
 * Shows a list of comment models as rows with avatar, name, relative time, comment text, an
 * author:content line and a reply button. The constructor copies the list, builds a profile opener
 * and configures the shared image loader; addComments appends later items and redraws. getView
 * reuses rows through CommentViewHolder and attaches new click listeners that hold the row
 * position and look the model up in comments when tapped. Replies reach the optional listener set
 * by setReplyListener.
 */
package com.velmeto.android.messagefragment.adapter;

import android.content.Context;
import android.graphics.Bitmap;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import com.nostra13.universalimageloader.cache.memory.impl.WeakMemoryCache;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;
import com.nostra13.universalimageloader.core.assist.ImageScaleType;
import com.nostra13.universalimageloader.core.listener.SimpleImageLoadingListener;
import com.velmeto.android.commonresource.helper.listener.ProfileClickListener;
import com.velmeto.android.commonresource.utils.StringUtils;
import com.velmeto.android.commonresource.utils.TimeUtils;
import com.velmeto.android.data.cache.ImageLoader;
import com.velmeto.android.messagefragment.CommentReplyListener;
import com.velmeto.android.models.MessageCommentModel;
import com.velmeto.android.res.Layout;
import com.velmeto.android.res.ViewIds;
import com.velmeto.android.resources.DrawableRes;

import java.util.ArrayList;

public class CommentAdapter extends BaseAdapter{
	
	ArrayList<MessageCommentModel> comments;
	
	private LayoutInflater inflater;
	private Context context;
	ProfileClickListener userClickListener;
	
	
	public CommentAdapter(Context context, ArrayList<MessageCommentModel> comments){
		this.context = context;
		inflater = LayoutInflater.from(context);
		
		// Copies the caller's list so its later changes do not reach the adapter; the models
		// themselves are shared.
		this.comments = new ArrayList<MessageCommentModel>(comments);
		
		userClickListener = new ProfileClickListener(context);
		
		
		initImageLoader();
	}
	
	/**
	 * Null until setReplyListener is called; reply taps are ignored until then.
	 */
	CommentReplyListener replyListener;
	public void setReplyListener(CommentReplyListener listener){
		this.replyListener = listener;
	}
	
	private com.nostra13.universalimageloader.core.ImageLoader imageLoader;
	private SimpleImageLoadingListener loadListener;

	/**
	 * The loader is a process-wide singleton that each adapter here inits with these same
	 * settings: memory caching, exact scaling and RGB_565 bitmaps at 2 bytes per pixel, backed by
	 * a weakly referenced cache.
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
	 * Appends without removing duplicates; since this class only appends, positions held by
	 * existing listeners keep pointing at the same model.
	 */
	public void addComments(ArrayList<MessageCommentModel> comments){
		this.comments.addAll(comments);
		
		this.notifyDataSetChanged();
	}  

	@Override
	public int getCount() {
		return comments.size();
	}

	/**
	 * Returns the position boxed, not the model; index comments to get the model.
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
		CommentViewHolder viewHolder;
		// With nothing to recycle, inflate a row and store its looked-up child views as the tag
		// for later binds.
		if (convertView == null){
			
			convertView = inflater.inflate(Layout.item_message_comment, parent, false);
			viewHolder = new CommentViewHolder(this);
			
			viewHolder.avatar = (ImageView)convertView.findViewById(ViewIds.iv_profile);
			viewHolder.nameView = (TextView)convertView.findViewById(ViewIds.tv_name);
			viewHolder.timeView = (TextView)convertView.findViewById(ViewIds.tv_publishTime);
			viewHolder.commentView = (TextView)convertView.findViewById(ViewIds.tv_comment);
			viewHolder.originView = (TextView)convertView.findViewById(ViewIds.tv_origin_content);
			viewHolder.replyButton = (ImageButton)convertView.findViewById(ViewIds.btn_reply);
			
			convertView.setTag(viewHolder);
		}
		else
			viewHolder = (CommentViewHolder)convertView.getTag();
		
				
		viewHolder.nameView.setText(comments.get(position).name);
		String url = comments.get(position).header;
		// Otherwise the default avatar is set, which also replaces an image left from a recycled
		// row.
		if (!StringUtils.isEmpty(url)){
			loadListener = new CommentImageLoadListener(this);
			imageLoader.displayImage( ImageLoader.originalUrl(url), viewHolder.avatar, loadListener);
		} else
			viewHolder.avatar.setImageResource(DrawableRes.icon_default_avatar);
		
		// avatar and name share one listener that opens the user's profile
		CommentAvatarClickListener avatarClickListener = new CommentAvatarClickListener(this, position);
		viewHolder.avatar.setOnClickListener(avatarClickListener);
		viewHolder.nameView.setOnClickListener(avatarClickListener);
		
		
		// Listeners are rebuilt on every bind so a recycled row reports its new position.
		viewHolder.replyButton.setOnClickListener(new CommentReplyClickListener(this, position));
		
		
		
		// time must be a decimal long string; anything else makes parseLong throw
		// NumberFormatException and the bind fails.
		long time = Long.parseLong(comments.get(position).time);
		String formatTime = TimeUtils.formatRelativeTime(context, time);
		viewHolder.timeView.setText(formatTime);
		
		
		viewHolder.commentView.setText(comments.get(position).message);
		
		// Author a with content b shows a:b; a null field prints as null.
		viewHolder.originView.setText(comments.get(position).author+":"+comments.get(position).content);
		
		
		return convertView;
	}
}
