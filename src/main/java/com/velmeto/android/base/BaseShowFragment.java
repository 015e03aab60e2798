/*
 * Base for paged item lists shown in a pull-to-refresh list. onCreateView inflates the shared
 * layout, binds views, then runs the subclass's initData. Pulls are routed by ShowRefreshListener
 * to loadFirstPage, loadNextPage or loadMoreData according to isFirstPage. The hosting context
 * must implement DressingItemCallback, which is held as itemListener between attach and detach.
 * Message what 1 hides the news notification banner.
 */
package com.velmeto.android.base;

import android.content.Context;
import android.os.Bundle;
import android.os.Message;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.velmeto.android.base.callback.DressingItemCallback;
import com.velmeto.android.commonresource.AppSettings;
import com.velmeto.android.commonresource.MessageListener;
import com.velmeto.android.commonresource.WeakMessageHandler;
import com.velmeto.android.commonresource.handmark.pulltorefresh.library.PullToRefreshListView;
import com.velmeto.android.commonresource.handmark.pulltorefresh.library.PullToRefreshBase;
import com.velmeto.android.commonresource.widget.LoadingDialog;
import com.velmeto.android.data.cache.PageCallback;
import com.velmeto.android.data.cache.PageResult;
import com.velmeto.android.models.DressingItemModel;
import com.velmeto.android.res.Layout;
import com.velmeto.android.res.ViewIds;

public abstract class BaseShowFragment extends Fragment implements MessageListener{
	public WeakMessageHandler handler = new WeakMessageHandler(this);

	public PullToRefreshListView listView;
	public DressingItemCallback itemListener;
	public TextView newsNotifyView;

	public PageResult<DressingItemModel> dataList = new PageResult<DressingItemModel>();
	protected PageCallback<DressingItemModel> adapter;
	/**
	 * Read by ShowRefreshListener to pick the first-page or later-page loader. This class never
	 * changes it.
	 */
	public boolean isFirstPage = true;


	private ImageView borderImage;
	protected LoadingDialog loadingDialog;
	private PullToRefreshBase.OnRefreshListener2<ListView> refreshListener = new ShowRefreshListener(this);

	@Override
	public void onMessage(final Message msg) {
		switch (msg.what) {
			// Code 1 hides the news banner, and every other code is ignored.
			case 1:
				this.newsNotifyView.setVisibility(View.GONE);
				break;
			default:
				break;
		}
	}

	protected void initViews(final View view) {

		this.borderImage = (ImageView) view.findViewById(ViewIds.iv_border_lace);
		this.listView = (PullToRefreshListView) view.findViewById(ViewIds.lv_show);
		this.newsNotifyView = (TextView) view.findViewById(ViewIds.tv_news_notify);
		AppSettings.getInstance().setRepeatBackground(this.borderImage);
		// BOTH enables pulling down and pulling up. These reach onPullDownToRefresh and
		// onPullUpToRefresh respectively.
		this.listView.setMode(PullToRefreshBase.Mode.BOTH);

		this.listView.setOnRefreshListener(this.refreshListener);
	}
	
	protected abstract void initData();

	/**
	 * Jumps to the first row, then may switch the list to PULL_FROM_START mode and call setRefreshing().
	 */
	public void scrollToTop() {

		// listView is null until onCreateView has run, so calls before that do nothing.
		if (this.listView != null)
			this.listView.getRefreshableView().setSelection(0);
		// When a load is already running, no second one starts. Setting PULL_FROM_START makes the
		// refresh a start-side one, as if pulled down.
		if (this.listView != null && ! this.listView.isRefreshing()) {

			this.listView.setCurrentMode(PullToRefreshBase.Mode.PULL_FROM_START);
			this.listView.setRefreshing();
		}
	}

	/**
	 * The shown tab was tapped again: back to the first row, pulling for newer items.
	 */
	public void onTabReselected() {
		scrollToTop();
	}

	/**
	 * Loads the latest page again, e.g. after the user posted to this list.
	 */
	public void refresh() {
		loadFirstPage();
	}

	/**
	 * Must follow initViews because it uses listView, which only initViews assigns.
	 */
	private void prepareViews() {
		this.initData();
		this.loadingDialog = new LoadingDialog(this.getActivity());
		this.listView.setRefreshing(false);

	}

	protected abstract void loadFirstPage();

	protected abstract void loadNextPage();

	protected abstract void loadMoreData();

	/**
	 * Errors from dismissing are swallowed, for example after the window is gone. The finally
	 * block still nulls the dialog on every path, so the next pull-down in ShowRefreshListener
	 * builds a new one.
	 */
	public void dismissLoading() {
		try {
			if (this.loadingDialog != null && this.loadingDialog.isShowing()) {
				this.loadingDialog.dismiss();
			}
		}  catch (final IllegalArgumentException e) {
			return;
		} catch (final Exception e) {
			return;
		} finally {
			this.loadingDialog = null;
		}
	}

	@Override
	public void onAttach(final Context activity) {
		super.onAttach(activity);

		try {
			// A context that does not implement DressingItemCallback fails here with a message
			// naming it, rather than later on first use.
			this.itemListener = (DressingItemCallback) activity;

		} catch (final ClassCastException e) {
			throw new ClassCastException(activity.toString() + " must implement DressingItemCallback");
		}

	}

	@Override
	public View onCreateView(final LayoutInflater inflater, final ViewGroup container,
			final Bundle savedInstanceState) {
		final View view = inflater.inflate(Layout.fragment_base_show, container, false);

		this.initViews(view);
		this.prepareViews();

		return view;
	}

	@Override
	public void onDetach() {
		super.onDetach();
		// After detach the fragment no longer references the activity as its listener.
		this.itemListener = null;
	}
}
