/*
 * Binds the like, comment and favorite buttons of one item view to a DressingItemModel and sends
 * the matching requests. bindItem must run before any click, since every handler reads item; it
 * fills the labels through refreshCounts and registers modelListener so later changes redraw them.
 * Like and favorite clicks update the view and BooleanCache at once, then pass the old state to
 * LikeResultCallback or FavoriteResultCallback, which restore it if the server refuses. A
 * logged-out user's clicks only ask the navigator to show login.
 */
package com.velmeto.android.action;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import com.velmeto.android.base.callback.OnActionListener;
import com.velmeto.android.commonresource.AppSettings;
import com.velmeto.android.commonresource.DressingItemListener;
import com.velmeto.android.commonresource.UserSession;
import com.velmeto.android.commonresource.widget.FloatMessageDialog;
import com.velmeto.android.data.cache.AppSession;
import com.velmeto.android.data.cache.FavIdCache;
import com.velmeto.android.data.cache.LikedIdCache;
import com.velmeto.android.data.cache.loader.BooleanCache;
import com.velmeto.android.data.network.ResponseCallback;
import com.velmeto.android.request.dressing.FavActionRequest;
import com.velmeto.android.request.dressing.FeedSuckRequest;
import com.velmeto.android.models.DressingItemModel;
import com.velmeto.android.models.FavAction;
import com.velmeto.android.models.FavType;
import com.velmeto.android.models.PostResultModel;
import com.velmeto.android.resources.DrawableRes;
import com.velmeto.android.res.Strings;
import com.velmeto.android.res.ViewIds;
import com.umeng.analytics.MobclickAgent;

public class ItemActionBar implements View.OnClickListener {

	/**
	 * Each view must contain the child id looked up in the constructor, because findViewById
	 * returns null otherwise.
	 */
	private View likeView, commentView, favView;
	private TextView likeCountView, commentCountView, favTextView;
	/**
	 * These are package-visible so the callbacks and ModelUpdateListener in this package can read
	 * and replace them.
	 */
	Activity activity;
	DressingItemModel item;
	ItemKind itemType;

	/**
	 * Each bar has a single listener, which is registered again on every bindItem under the new
	 * item's id.
	 */
	private DressingItemListener modelListener = new ModelUpdateListener(this);

	public ItemActionBar(Activity activity, View likeView, View commentView,
			View favView, ItemKind type, OnActionListener nav) {
		this.activity = activity;
		this.likeView = likeView;
		this.commentView = commentView;
		this.favView = favView;
		this.likeCountView = (TextView) this.likeView
				.findViewById(ViewIds.tv_like);
		this.commentCountView = (TextView) this.commentView
				.findViewById(ViewIds.tv_comment);
		this.favTextView = (TextView) this.favView.findViewById(ViewIds.tv_fav);

		this.itemType = type;
		this.navigator = nav;

		likeView.setOnClickListener(this);
		commentView.setOnClickListener(this);
		favView.setOnClickListener(this);
	}

	/**
	 * Holds the callback of the most recent like request.
	 */
	private ResponseCallback<PostResultModel> likeCallback;

	/**
	 * 切换喜欢状态
	 */
	private void toggleLike() {
		// The liked state is read from LikedIdCache, while the new state is written to
		// BooleanCache.liked below.
		boolean likedBefore = LikedIdCache.getInstance().contains(item.getId());
		likeCountView.setSelected(!likedBefore);
		if (likedBefore) {
			// The local count moves by one before the server answers; for example, 12 becomes 13
			// on a like.
			item.suck--;
		} else {
			item.suck++;
		}
		String id = item.getId();
		BooleanCache.liked.store(id, !likedBefore);

		FloatMessageDialog dialog = new FloatMessageDialog(activity);
		// DAILYLOOK and REPO items get different floating images; the callback shows the dialog
		// only after a successful new like.
		if (itemType == ItemKind.DAILYLOOK) {
			dialog.setImageResId(DrawableRes.float_msg_prprpr);
		} else {
			dialog.setImageResId(DrawableRes.float_msg_thanked);
		}

		likeCallback = new LikeResultCallback(this, likedBefore, dialog, id);

		FeedSuckRequest.create(AppSession.getInstance().getHost(),
				AppSession.getInstance().getToken(), id).execute(
				likeCallback);
	}

	private ResponseCallback<PostResultModel> favCallback;

	/**
	 * 切换收藏状态
	 */
	private void toggleFavorite() {
		// The label text and selection flip before the request, so the view already shows the
		// target state.
		boolean isFaved = FavIdCache.getInstance().contains(item.getId());
		favTextView.setSelected(!isFaved);
		FavAction action = null;
		FavType type = null;

		if (isFaved) {
			action = FavAction.UNFAV;
			favTextView.setText(Strings.fav);
		} else {
			action = FavAction.FAV;
			favTextView.setText(Strings.fav_done);
		}
		// The item kind selects the favorite category sent to the server; no request is sent for
		// any other kind.
		if (itemType == ItemKind.DAILYLOOK) {
			type = FavType.DRESS_UP;
		} else if (itemType == ItemKind.REPO) {
			type = FavType.REPO;
		} else {
			return;
		}
		String id = item.getId();
		BooleanCache.faved.store(id, !isFaved);

		FloatMessageDialog dialog = new FloatMessageDialog(activity);
		dialog.setImageResId(DrawableRes.float_msg_fav_success);

		// isFaved is the old state, which the callback stores back if the request fails.
		favCallback = new FavoriteResultCallback(this, isFaved, dialog, id);

		FavActionRequest.create(AppSession.getInstance().getHost(), action,
				type, AppSession.getInstance().getToken(), id)
				.execute(favCallback);
	}

	private OnActionListener navigator;

	/**
	 * 打开详情
	 */
	private void openDetail() {
		// A comment click opens the detail screen with a label naming the item kind.
		if (itemType == ItemKind.DAILYLOOK) {
			navigator.openComment(item.getId(), "dailylookDetail");
		} else if (itemType == ItemKind.REPO) {
			navigator.openComment(item.getId(), "repoDetail");
		}
	}

	/**
	 * Runs on bind and on every change the listener sees; it reads only the model and the id
	 * caches, so it can be repeated.
	 */
	final void refreshCounts() {
		// A count of zero shows a word instead of a number; for example, suck 0 on a DAILYLOOK
		// shows Strings.lick, while 3 shows "3".
		if (item.suck > 0) {
			likeCountView.setText(Integer.toString(item.suck));
		} else {
			if (itemType == ItemKind.DAILYLOOK) {
				likeCountView.setText(Strings.lick);
			} else {
				likeCountView.setText(Strings.appreciate);
			}
		}

		if (item.comments > 0) {
			commentCountView.setText(Integer.toString(item.comments));
		} else {
			commentCountView.setText(Strings.comment);
		}

		boolean isLiked = LikedIdCache.getInstance().contains(item.getId());
		likeCountView.setSelected(isLiked);

		boolean isFaved = FavIdCache.getInstance().contains(item.getId());
		favTextView.setSelected(isFaved);
		if (isFaved) {
			favTextView.setText(Strings.fav_done);
		} else {
			favTextView.setText(Strings.fav);
		}
	}

	public void bindItem(DressingItemModel item) {
		this.item = item;
		refreshCounts();
		// Registration is keyed by the item id and goes to the same AppSettings object the
		// callbacks call notifyDressingChanged on.
		AppSettings.getInstance().registerDressingListener(this.item.getId(),
				modelListener);
	}

	@Override
	public void onClick(View v) {
		int vid = v.getId();
		// Login is checked before the view id, so a logged-out user never triggers a request or an
		// analytics event.
		if (UserSession.getInstance().isLoggedIn()) {
			if (vid == likeView.getId()) {
				// Each branch records an analytics event before acting.
				MobclickAgent.onEvent(activity, "dailylook_like");
				toggleLike();
			} else if (vid == commentView.getId()) {
				MobclickAgent.onEvent(activity, "dailylook_fav");
				openDetail();
			} else if (vid == favView.getId()) {
				MobclickAgent.onEvent(activity, "dailylook_fav");
				toggleFavorite();
			}
		} else {
			navigator.showLogin();
		}
	}
}
