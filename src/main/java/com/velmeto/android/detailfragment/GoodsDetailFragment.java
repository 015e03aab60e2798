/*
 * Builds the goods detail screen for one upcoming item and routes its buttons to requests and
 * callbacks. onAttach keeps the host as a ReminderScheduler, onCreate reads the arguments, and
 * onCreateView binds the views. It then shows the given item or requests it by id, and
 * UpcomingItemLoadCallback fills the item in later. The reminder actions post to the server, and
 * their callbacks update reminderSet and both labels. The favourite flips on screen before its
 * request is sent. upcomingItem is shared with the share and callback classes, which read it once
 * it is set.
 */
package com.velmeto.android.detailfragment;

import android.app.Activity;
import android.app.Dialog;
import android.app.Fragment;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.assist.ImageScaleType;
import com.velmeto.android.commonresource.push.PushHelper;
import com.velmeto.android.commonresource.utils.StringUtils;
import com.velmeto.android.commonresource.widget.FloatMessageDialog;
import com.velmeto.android.commonresource.widget.LargeImageDialog;
import com.velmeto.android.storage.cache.LruCache;
import com.velmeto.android.data.cache.AppSession;
import com.velmeto.android.data.cache.FavIdCache;
import com.velmeto.android.data.cache.ImageLoader;
import com.velmeto.android.data.cache.UpcomingRemindCache;
import com.velmeto.android.data.cache.loader.BooleanCache;
import com.velmeto.android.data.network.ResponseCallback;
import com.velmeto.android.api.upcoming.UpcomingItemRequest;
import com.velmeto.android.detailfragment.dialog.ActionListener;
import com.velmeto.android.models.FavAction;
import com.velmeto.android.models.FavType;
import com.velmeto.android.models.PostResultModel;
import com.velmeto.android.models.UpcomingItemModel;
import com.velmeto.android.request.dressing.DressReminderRequest;
import com.velmeto.android.request.dressing.DressUnRemindRequest;
import com.velmeto.android.request.dressing.FavActionRequest;
import com.velmeto.android.res.Layout;
import com.velmeto.android.res.Strings;
import com.velmeto.android.res.ViewIds;
import com.velmeto.android.resources.DrawableRes;

import java.util.ArrayList;

/**
 * Goods detail: the item from the "dress_detail" argument, or loaded by "dress_detail_id". Buy
 * opens the shop page, share goes through the more-action dialog, the server reminder and the
 * local alarm share one flag, and the favourite toggles. The host activity schedules the alarm.
 */
public class GoodsDetailFragment extends Fragment {
	/**
	 * Set from the arguments or by the item-load callback. openBuyPage and the share listener
	 * check it for null, and the other actions expect it to be set.
	 */
	UpcomingItemModel upcomingItem;
	private String itemId;
	/**
	 * Created with capacity argument 16 and handed, with each image name, to CacheBitmapListener.
	 */
	LruCache<Bitmap> bitmapCache = new LruCache<Bitmap>(16);
	LargeImageDialog largeImageDialog;
	/**
	 * The host activity, cast in onAttach and cleared in onDetach. Users check it for null because
	 * a callback can arrive after detach.
	 */
	ReminderScheduler reminderScheduler;
	Dialog progressDialog;
	/**
	 * Read from UpcomingRemindCache in bindData and cleared by UnremindCallback. Both reminder
	 * labels follow it through showReminder.
	 */
	boolean reminderSet = false;

	View buyButton, backButton, shareButton, moreActionButton, remindButton, alarmButton,
			collectButton, collectLabelButton, collectIcon, collectLabel;
	TextView remindText, alarmText;
	private TextView titleView, goodsNameView, priceView, storeView, timeView, typeView, introView;
	private ViewGroup gallery;

	/**
	 * Receives the entry chosen in the more-action dialog and runs the matching share or the
	 * copy-link action.
	 */
	ActionListener moreActionListener = new GoodsShareActionListener(this);
	// The fragment's request callbacks.
	private final ResponseCallback<PostResultModel> setRemindCallback = new SetRemindCallback(this),
			scheduleRemindCallback = new ScheduleRemindCallback(this), unremindCallback = new UnremindCallback(this);
	private final ResponseCallback<UpcomingItemModel> itemLoadCallback = new UpcomingItemLoadCallback(this);
	/**
	 * Replaced on every toggle, so each request's callback carries that toggle's id, prior state
	 * and dialog.
	 */
	private ResponseCallback<PostResultModel> favoriteCallback;
	private View.OnClickListener clickListener = new GoodsDetailClickListener(this);

	/**
	 * RGB_565 uses 2 bytes per pixel instead of 4 for ARGB_8888, and EXACTLY scales each picture
	 * to its view. Pictures are cached in memory and on disk, and a placeholder shows while they
	 * load.
	 */
	private DisplayImageOptions imageOptions = new DisplayImageOptions.Builder().cacheInMemory(true).imageScaleType(ImageScaleType.EXACTLY)
			.bitmapConfig(Bitmap.Config.RGB_565).showImageOnLoading(DrawableRes.image_loading_pic).cacheOnDisk(true).build();

	/**
	 * Every id must exist in the layout with the type it is cast to, or a ClassCastException or
	 * NullPointerException follows.
	 */
	private void bindViews(View view) {
		backButton = view.findViewById(ViewIds.ibtn_back);
		moreActionButton = view.findViewById(ViewIds.ibtn_more);
		titleView = (TextView) view.findViewById(ViewIds.tv_title);
		gallery = (ViewGroup) view.findViewById(ViewIds.ll_gallery);
		goodsNameView = (TextView) view.findViewById(ViewIds.tv_goods_name);
		priceView = (TextView) view.findViewById(ViewIds.tv_price);
		storeView = (TextView) view.findViewById(ViewIds.tv_store);
		timeView = (TextView) view.findViewById(ViewIds.tv_startTime);
		typeView = (TextView) view.findViewById(ViewIds.tv_type);
		introView = (TextView) view.findViewById(ViewIds.tv_content);
		buyButton = view.findViewById(ViewIds.buy);
		shareButton = view.findViewById(ViewIds.share);
		remindButton = view.findViewById(ViewIds.reminder_when_confirm);
		remindText = (TextView) view.findViewById(ViewIds.tv_reminder_when_confirm);
		alarmButton = view.findViewById(ViewIds.reminder);
		alarmText = (TextView) view.findViewById(ViewIds.tv_reminder);
		collectButton = view.findViewById(ViewIds.fav);
		collectIcon = view.findViewById(ViewIds.tv_fav);
		collectLabelButton = view.findViewById(ViewIds.fav_other);
		collectLabel = view.findViewById(ViewIds.tv_fav_other);

		titleView.setText(Strings.goods_detail);
		// Every entry must be non-null, or the loop throws before the store listener is set.
		View[] buttons = {backButton, moreActionButton, buyButton, shareButton, remindButton,
				alarmButton, collectButton, collectLabelButton};
		for (View button : buttons) {
			button.setOnClickListener(clickListener);
		}
		// Tapping the store also opens the shop page.
		storeView.setOnClickListener(new GoodsStoreClickListener(this));
	}

	/**
	 * Shows the item: texts, one gallery picture per non-empty image name, and the reminder and
	 * favourite states of this id.
	 */
	void bindData() {
		goodsNameView.setText(upcomingItem.title);
		priceView.setText(upcomingItem.price);
		storeView.setText(upcomingItem.master);
		timeView.setText(upcomingItem.clock);
		typeView.setText(upcomingItem.dresstype);
		introView.setText(upcomingItem.intro);

		// Clearing first stops pictures from an earlier bind piling up when bindData runs again
		// after a load.
		gallery.removeAllViews();
		// Null and empty names are dropped first, so gallery index i and the list given to
		// LargeImageClickListener line up. For example, three names where the second is empty give
		// a two-entry list, and the third picture gets index 1.
		ArrayList<String> images = new ArrayList<String>();
		if (upcomingItem.images != null) {
			for (String image : upcomingItem.images) {
				if (!StringUtils.isEmpty(image)) {
					images.add(image);
				}
			}
		}
		// 180 dp converted to pixels for this screen; at a density of 2.0 each picture is 360 px
		// wide.
		int imageWidth = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 180,
				getResources().getDisplayMetrics());
		for (int i = 0; i < images.size(); i++) {
			ImageView imageView = new ImageView(getActivity());
			imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
			LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(imageWidth,
					LinearLayout.LayoutParams.MATCH_PARENT);
			// The 8 is in pixels, because setMargins takes pixels and not dp.
			params.setMargins(0, 0, 8, 0);
			imageView.setLayoutParams(params);
			gallery.addView(imageView);
			// Each click listener gets the filtered list and its own index, so it can open the
			// tapped picture in the large view.
			imageView.setOnClickListener(new LargeImageClickListener(this, images, i));
			// Loads the large-size URL for the name, and CacheBitmapListener receives the same
			// name.
			com.nostra13.universalimageloader.core.ImageLoader.getInstance().displayImage(ImageLoader.largeUrl(images.get(i)), imageView, imageOptions,
					new CacheBitmapListener(this, images.get(i)));
		}

		// Both states come from the in-memory id caches, not from fields of the item.
		reminderSet = UpcomingRemindCache.getInstance().contains(upcomingItem.getId());
		showReminder(reminderSet);
		boolean faved = FavIdCache.getInstance().contains(upcomingItem.getId());
		showCollect(faved);
	}

	/**
	 * The two reminder rows always change together. The server row reads set or not set, and the
	 * alarm row offers cancel or start.
	 */
	final void showReminder(boolean set) {
		remindText.setSelected(set);
		remindText.setText(set ? Strings.has_set : Strings.remind_when_confirm);
		alarmText.setSelected(set);
		alarmText.setText(set ? Strings.cancel_reminder : Strings.start_reminder);
	}

	/**
	 * collectLabel is held as a View, so the cast assumes the layout's tv_fav_other is a TextView.
	 */
	private void showCollect(boolean faved) {
		collectIcon.setSelected(faved);
		collectLabel.setSelected(faved);
		((TextView) collectLabel).setText(faved ? Strings.fav_done : Strings.fav);
	}

	/**
	 * The shop page opens through the host, which starts the Taobao page with this link.
	 */
	void openBuyPage() {
		// Does nothing while the item is still loading or after the fragment is detached.
		if (upcomingItem != null && reminderScheduler != null) {
			reminderScheduler.openTaobaoPage(upcomingItem.taobaolink);
		}
	}

	String getShareUrl() {
		return upcomingItem.taobaolink;
	}

	/**
	 * Both reminder kinds use the same request with a type string, and the device's push
	 * registration id is sent with it.
	 */
	private void postReminder(String type, ResponseCallback<PostResultModel> callback) {
		DressReminderRequest.create(AppSession.getInstance().getHost(), AppSession.getInstance().getToken(),
				PushHelper.getRegistrationId(getActivity()), upcomingItem.getId(), type).execute(callback);
	}

	/** Asks the server to push a reminder for this item. */
	void setRemind() {
		postReminder("remind", setRemindCallback);
	}

	/**
	 * A single unremind request drops the item's record, whichever kind was set. UnremindCallback
	 * then clears the local alarm, the flag and the labels.
	 */
	void cancelRemind() {
		DressUnRemindRequest.create(AppSession.getInstance().getHost(), AppSession.getInstance().getToken(),
				upcomingItem.getId()).execute(unremindCallback);
	}

	/** Records the reminder on the server, then the host schedules the local alarm. */
	void setAlarm() {
		postReminder("alarm", scheduleRemindCallback);
	}

	/** One server record per item: cancelling either drops it and any local alarm. */
	void cancelAlarm() {
		cancelRemind();
	}

	/**
	 * Flips the favourite at once and tells the server. The callback gets the state before the
	 * flip: an unfavourite drops the item from the favourites list.
	 */
	void toggleCollect(View view) {
		// view.isSelected() is taken as the current favourite state. For example, selected true
		// shows unfavourited at once, stores false in the cache and sends UNFAV.
		String id = upcomingItem.getId();
		boolean faved = view.isSelected();
		showCollect(!faved);
		BooleanCache.faved.storeAsync(id, !faved);
		// Built here and handed to the callback together with the id and the prior state.
		FloatMessageDialog dialog = new FloatMessageDialog(getActivity());
		dialog.setImageResId(DrawableRes.float_msg_fav_success);
		favoriteCallback = new FavoriteUpcomingCallback(this, id, faved, dialog);
		FavActionRequest.create(AppSession.getInstance().getHost(), faved ? FavAction.UNFAV : FavAction.FAV,
				FavType.UPCOMING, AppSession.getInstance().getToken(), id).execute(favoriteCallback);
	}

	@Override
	public void onAttach(Activity activity) {
		super.onAttach(activity);
		// Throws ClassCastException if the host activity does not implement ReminderScheduler.
		reminderScheduler = (ReminderScheduler) activity;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// getArguments must not be null. Either key may be absent, which leaves its field null.
		Bundle args = getArguments();
		upcomingItem = args.getParcelable("dress_detail");
		itemId = args.getString("dress_detail_id");
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		View v = inflater.inflate(Layout.fragment_goods_detail, container, false);
		bindViews(v);
		// With neither an item nor an id, the screen stays empty and sends no request.
		if (upcomingItem != null) {
			bindData();
		} else if (!StringUtils.isEmpty(itemId)) {
			UpcomingItemRequest.create(AppSession.getInstance().getHost(), itemId)
					.execute(itemLoadCallback);
		}
		return v;
	}

	@Override
	public void onDetach() {
		super.onDetach();
		// Cleared so that late callbacks and openBuyPage skip a host that has gone.
		reminderScheduler = null;
	}
}
