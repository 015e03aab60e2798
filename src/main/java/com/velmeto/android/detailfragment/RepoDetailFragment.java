/*
 * Fills in the hooks of BaseDetailFragment for a repo post. The item loads from and saves to the
 * repo cache, the header shows the post and its comment count, and comment and post deletes go out
 * as requests whose callbacks update the screen. setupHeader builds the header before the comment
 * adapter. startCommentLoading adds the like, comment and favourite bar once the item is known.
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
import com.velmeto.android.detailfragment.header.RepoHeader;
import com.velmeto.android.models.PostResultModel;
import com.velmeto.android.res.Strings;

/**
 * Repo post detail: the daily-look detail's flow with the repo header, the repo item cache and the
 * repo callbacks.
 */
public class RepoDetailFragment extends BaseDetailFragment {
	/**
	 * Null until setupHeader runs on an attached fragment, so updateCommentCount must not be
	 * called before then.
	 */
	private RepoHeader			headerView;

	@Override
	protected void loadItemData() {
		DataCache.repoCache.loadAsync(itemId, loadCallback);
	}

	@Override
	protected void updateCommentCount(int count) {
		headerView.setCommentCount(count);
	}

	@Override
	protected void setupHeader() {
		if (isAdded()) {
			headerView = new RepoHeader(getActivity(), listView, item);
			// Added as a non-selectable header before setupCommentAdapter, because older ListView
			// versions reject headers added after an adapter is set.
			listView.addHeaderView(headerView.getView(), null, false);
			setupCommentAdapter();
		}
	}

	@Override
	protected void deleteComment(int position) {
		// Stored before the id check, so it is updated even when no request goes out.
		this.position = position;
		// A comment without a server id gets no delete request.
		if(StringUtils.isEmpty(comments.get(position).getId())){
			return;
		}
		DeleteCommentRequest.create(AppSession.getInstance().getHost(),AppSession.getInstance().getToken(),comments.get(position).getId()).execute(deleteCommentCallback);
	}

	@Override
	protected int getTitleRes() {
		return Strings.repo_detail;
	}

	@Override
	protected void saveItem() {
		DataCache.repoCache.storeAsync(itemId, item);
	}

	@Override
	protected void loadMoreComments() {
		// loading marks a fetch in progress, and each fetch gets a new RepoCommentLoadCallback.
		loading = true;
		commentLoader = new RepoCommentLoadCallback(this);
		// Comments are fetched by the loaded item's own id.
		DressingCommentCache.getInstance().load(item.getId(), commentLoader);
	}

	/**
	 * Both callbacks are built when the fragment is constructed and reused for every request.
	 */
	private ResponseCallback<PostResultModel> deletePostCallback = new RepoPostDeleteCallback(this);
	private ResponseCallback<PostResultModel> deleteCommentCallback = new RepoCommentDeleteCallback(this);

	@Override
	protected void deletePost() {
		DressingDeleteRequest.create(AppSession.getInstance().getHost(), AppSession.getInstance().getToken(), item.getId()).execute(deletePostCallback);
	}

	@Override
	protected void startCommentLoading(){
		super.startCommentLoading();
		// Runs after the base loading has started and needs item to be set, since bindItem reads
		// it.
		actionBar = new ItemActionBar(getActivity(), likeView, commentView, favView, ItemKind.REPO, listener);
		actionBar.bindItem(item);
	}

}
