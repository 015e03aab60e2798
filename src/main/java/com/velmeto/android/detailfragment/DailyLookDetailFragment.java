/*
 * Fills in the base detail screen for daily-look items. The item is loaded and stored through
 * DataCache.dressingCache, and the header is built as a DailyLookHeader. Deleting a comment or the
 * post sends a request built with the host and token from AppSession, and the result goes to a
 * callback object made at field setup. Starting the comment load also binds an ItemActionBar to
 * the like, comment and favourite views.
 */
package com.velmeto.android.detailfragment;

import com.velmeto.android.action.ItemActionBar;
import com.velmeto.android.action.ItemKind;
import com.velmeto.android.commonresource.utils.StringUtils;
import com.velmeto.android.data.cache.AppSession;
import com.velmeto.android.data.cache.DressingCommentCache;
import com.velmeto.android.data.cache.loader.DataCache;
import com.velmeto.android.data.network.ResponseCallback;
import com.velmeto.android.request.comment.DeleteCommentRequest;
import com.velmeto.android.request.dressing.DressingDeleteRequest;
import com.velmeto.android.detailfragment.header.DailyLookHeader;
import com.velmeto.android.models.PostResultModel;
import com.velmeto.android.res.Strings;

public class DailyLookDetailFragment extends BaseDetailFragment {
	private DailyLookHeader			headerView;
	
	@Override
	protected void loadItemData() {
		DataCache.dressingCache.loadAsync(itemId, loadCallback);
	}

	@Override
	protected void updateCommentCount(int count) {
		// headerView is only set by setupHeader, which runs once an item is present.
		headerView.setCommentCount(count);
	}

	@Override
	protected void setupHeader() {
		if (isAdded()) {
			headerView = new DailyLookHeader(getActivity(), listView, item);
			// The header is added before setupCommentAdapter sets the adapter, the order older
			// ListView versions require. The false argument makes the header row unselectable.
			listView.addHeaderView(headerView.getView(), null, false);
			setupCommentAdapter();
		}
	}

	@Override
	protected void deleteComment(int position) {
		// The index is stored before the id check, so it is updated even when no request is sent.
		this.position = position;
		// A comment with an empty id, such as one added locally by addComment (which sets no id),
		// is not sent for deletion.
		if(StringUtils.isEmpty(comments.get(position).getId())){
			return;
		}
		DeleteCommentRequest.create(AppSession.getInstance().getHost(),AppSession.getInstance().getToken(),comments.get(position).getId()).execute(deleteCommentCallback);
	}

	@Override
	protected int getTitleRes() {
		return Strings.dailylook_detail;
	}

	@Override
	protected void saveItem() {
		DataCache.dressingCache.storeAsync(itemId, item);
	}
	
	@Override
	protected void loadMoreComments() {
		loading = true;
		commentLoader = new DailyLookCommentLoadCallback(this);
		// Uses the id of the loaded item, so this needs a non-null item.
		DressingCommentCache.getInstance().load(item.getId(), commentLoader);
	}
	
	private ResponseCallback<PostResultModel> deletePostCallback = new DailyLookPostDeleteCallback(this);
	private ResponseCallback<PostResultModel> deleteCommentCallback= new DailyLookCommentDeleteCallback(this);

	@Override
	protected void deletePost() {
		DressingDeleteRequest.create(AppSession.getInstance().getHost(), AppSession.getInstance().getToken(), item.getId()).execute(deletePostCallback);
	}

	@Override
	protected void startCommentLoading(){
		super.startCommentLoading();
		
		// Created after the base method so loading has already begun. It reads item, so it needs
		// the item to be present, and passes the activity's listener on to the action bar.
		actionBar = new ItemActionBar(getActivity(), likeView, commentView, favView, ItemKind.DAILYLOOK, listener);
		actionBar.bindItem(item);
	}
	
}
