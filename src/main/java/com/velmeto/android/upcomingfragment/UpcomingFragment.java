/*
 * Lists upcoming items for one of four types: 0 for all, and 1 to 3 for China, Japan and other.
 * Each type has its own PageResult kept in memory. Pulls on the list go through
 * UpcomingRefreshListener: the first does a full load with a loading dialog, and later ones fetch
 * newer or older items from the current type's upperIndex or lowerIndex. The callback classes
 * store the results, clear loading and call showCachedData to redisplay; loading blocks further
 * pulls until then. A refresh notice is hidden by a timer posting message 1 to handler.
 */
package com.velmeto.android.upcomingfragment;

import android.app.Activity;
import android.os.Bundle;
import android.os.Message;
import android.support.v4.app.Fragment;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.velmeto.android.base.callback.GoodsDetailListener;
import com.velmeto.android.commonresource.AppSettings;
import com.velmeto.android.commonresource.MessageListener;
import com.velmeto.android.commonresource.WeakMessageHandler;
import com.velmeto.android.commonresource.handmark.pulltorefresh.library.PullToRefreshBase;
import com.velmeto.android.commonresource.handmark.pulltorefresh.library.PullToRefreshListView;
import com.velmeto.android.commonresource.widget.LoadingDialog;
import com.velmeto.android.data.cache.PageCallback;
import com.velmeto.android.data.cache.PagedCache;
import com.velmeto.android.data.cache.PageResult;
import com.velmeto.android.models.UpcomingItemModel;
import com.velmeto.android.models.UpcomingType;
import com.velmeto.android.res.Layout;
import com.velmeto.android.res.ViewIds;
import com.velmeto.android.upcomingfragment.adapter.UpcomingListAdapter;

public class UpcomingFragment extends Fragment implements MessageListener {

	/**
	 * Selects which cache and which PagedCache source every load and display step uses; values
	 * outside 0 to 3 match no branch in those methods.
	 */
	int upcomingType = 0;
	GoodsDetailListener listener;
	TextView newsNotifyView;

	private ImageView borderView;
	private UpcomingListAdapter adapter;

	/**
	 * items stays null until the first load for that type succeeds, and showCachedData treats null
	 * as not loaded yet.
	 */
	PageResult<UpcomingItemModel> allCache = new PageResult<UpcomingItemModel>();
	PageResult<UpcomingItemModel> chinaCache = new PageResult<UpcomingItemModel>();
	PageResult<UpcomingItemModel> japanCache = new PageResult<UpcomingItemModel>();
	PageResult<UpcomingItemModel> otherCache = new PageResult<UpcomingItemModel>();

	/**
	 * True until the first pull; UpcomingLoadCallback sets it back to true when a full load fails,
	 * so the next pull tries the full load again.
	 */
	boolean firstLoad = true;
	private LoadingDialog loadingDialog;

	/**
	 * Set before each request and cleared by its callback; while it is true,
	 * UpcomingRefreshListener ignores pulls.
	 */
	boolean loading = false;
	private PageCallback<UpcomingItemModel> loadCallback;

	PullToRefreshListView listView;

	/**
	 * HideNotifyTask posts message 1 here from its timer thread.
	 */
	WeakMessageHandler handler = new WeakMessageHandler(this);

	private void bindViews(View view) {
		borderView = (ImageView)view.findViewById(ViewIds.iv_border_lace);
		listView = (PullToRefreshListView)view.findViewById(ViewIds.lv_upcoming);
		newsNotifyView = (TextView)view.findViewById(ViewIds.tv_news_notify);

		// BOTH enables pulls from the top, for newer items, and from the bottom, for older items.
		listView.setMode(PullToRefreshBase.Mode.BOTH);
		listView.setOnRefreshListener(refreshListener);
		listView.setOnItemClickListener(itemClickListener);

		AppSettings.getInstance().setRepeatBackground(borderView);
		if (adapter != null) {
			adapter.notifyDataSetChanged();
		}
	}

	private PullToRefreshBase.OnRefreshListener2<ListView> refreshListener = new UpcomingRefreshListener(this);

	private AdapterView.OnItemClickListener itemClickListener = new UpcomingItemClickListener(
	        this);

	private void initListView() {
		// A new adapter is made each time the view is created; data arrives later through setItems
		// in showCachedData.
		adapter = new UpcomingListAdapter(getActivity());
		listView.setAdapter(adapter);
		
		Log.d("upcoming", "initListView");
	}

	private void initViews() {
		initListView();
		loadingDialog = new LoadingDialog(getActivity());
		listView.setRefreshing(false);
	}

	/**
	 * Shows the current type's cached items, or starts a full load when that type has none yet.
	 * After the load, UpcomingLoadCallback stores the result and calls this again, which then
	 * takes the display path.
	 */
	final void showCachedData() {
		if (upcomingType == 0) {
			if (allCache.items == null) {
				requestData();
			} else {
				adapter.setItems(allCache.items);
			}
		} else if (upcomingType == 1) {
			if (chinaCache.items == null) {
				requestData();
			} else {
				adapter.setItems(chinaCache.items);
			}
		} else if (upcomingType == 2) {
			if (japanCache.items == null) {
				requestData();
			} else {
				adapter.setItems(japanCache.items);
			}
		} else if (upcomingType == 3) {
			if (otherCache.items == null) {
				requestData();
			} else {
				adapter.setItems(otherCache.items);
			}
		}
	}

	/**
	 * Each callback captures upcomingType when it is created, so switching type during a load
	 * still files the result under the type that was asked for.
	 */
	final void requestData() {
		loading = true;
		// dismissLoading clears the field, so each full load after the first makes a fresh dialog.
		if (loadingDialog == null) {
			loadingDialog = new LoadingDialog(getActivity());
		}
		loadingDialog.show();
		loadCallback = new UpcomingLoadCallback(this);
		if (upcomingType == 0) {
			PagedCache.upcomingCache.loadLatest(loadCallback);
		} else if (upcomingType == 1) {
			PagedCache.forType(UpcomingType.CHINA).loadLatest(loadCallback);
		} else if (upcomingType == 2) {
			PagedCache.forType(UpcomingType.JAPAN).loadLatest(loadCallback);
		} else if (upcomingType == 3) {
			PagedCache.forType(UpcomingType.OTHER).loadLatest(loadCallback);
		}
	}

	/**
	 * Fetches items newer than the cached upperIndex; UpcomingRefreshCallback prepends them and
	 * moves upperIndex.
	 */
	final void loadNewer() {
		loading = true;
		loadCallback = new UpcomingRefreshCallback(this);
		if (upcomingType == 0) {
			PagedCache.upcomingCache.loadNext(allCache.upperIndex, loadCallback);// 下拉
		} else if (upcomingType == 1) {
			PagedCache.forType(UpcomingType.CHINA).loadNext(chinaCache.upperIndex,
			        loadCallback);
		} else if (upcomingType == 2) {
			PagedCache.forType(UpcomingType.JAPAN).loadNext(japanCache.upperIndex,
			        loadCallback);
		} else if (upcomingType == 3) {
			PagedCache.forType(UpcomingType.OTHER).loadNext(otherCache.upperIndex,
			        loadCallback);
		}
	}

	/**
	 * Fetches items older than the cached lowerIndex; the result is handled by
	 * UpcomingLoadMoreCallback.
	 */
	final void loadOlder() {
		loading = true;
		loadCallback = new UpcomingLoadMoreCallback(this);
		if (upcomingType == 0) {
			PagedCache.upcomingCache.loadPrevious(allCache.lowerIndex, loadCallback);// 上拉
		} else if (upcomingType == 1) {
			PagedCache.forType(UpcomingType.CHINA).loadPrevious(chinaCache.lowerIndex,
			        loadCallback);
		} else if (upcomingType == 2) {
			PagedCache.forType(UpcomingType.JAPAN).loadPrevious(japanCache.lowerIndex,
			        loadCallback);
		} else if (upcomingType == 3) {
			PagedCache.forType(UpcomingType.OTHER).loadPrevious(otherCache.lowerIndex,
			        loadCallback);
		}
	}

	/**
	 * Dismissing can throw once the dialog's window is gone, so failures are swallowed; the field
	 * is cleared in every case.
	 */
	final void dismissLoading() {
		try {
			if (loadingDialog != null && loadingDialog.isShowing()) {
				loadingDialog.dismiss();
			}
		} catch (IllegalArgumentException e) {
			// Do nothing.
		} catch (Exception e) {
			// Do nothing.
		} finally {
			loadingDialog = null;
		}
	}

	/**
	 * Jumps to the first row, then puts the list into a pull-from-top refresh unless one is
	 * already running.
	 */
	public void scrollToTop() {
		if (listView != null) {
			((ListView)listView.getRefreshableView()).setSelection(0);
		}
		if (listView != null && !listView.isRefreshing()) {
			listView.setCurrentMode(PullToRefreshBase.Mode.PULL_FROM_START);
			listView.setRefreshing();
		}
	}

	/**
	 * Switching type shows that type's cache at once, or loads it if it is empty; the other types'
	 * caches are kept.
	 */
	public void setUpcomingType(int type) {
		this.upcomingType = type;
		showCachedData();
	}

	@Override
	public void onMessage(Message msg) {
		// Message 1 comes from HideNotifyTask about 1.5 seconds after a refresh notice is shown.
		if (msg.what == 1) {
			newsNotifyView.setVisibility(View.GONE);
		}
	}

	@Override
	public void onAttach(Activity activity) {
		super.onAttach(activity);
		try {
			// The item click listener opens goods detail through this.
			listener = (GoodsDetailListener)activity;
		} catch (ClassCastException e) {
			throw new ClassCastException(activity.toString()
			        + " must implement OnFragmentChangeListener");
		}
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		Log.d("upcoming", "onCreateView");
		Bundle b = getArguments();
		if (b != null) {
			// Defaults to 0, meaning all types, when the key is absent; with no arguments at all,
			// upcomingType keeps its current value.
			upcomingType = b.getInt("upcoming_type", 0);
		}
		View view = inflater.inflate(Layout.fragment_upcoming, container, false);
		// bindViews must run first, because initViews sets the adapter on the listView it finds.
		bindViews(view);
		initViews();
		return view;
	}

	@Override
	public void onDestroy() {
		super.onDestroy();
		if (adapter != null) {
			adapter.notifyDataSetChanged();
		}
	}

	@Override
	public void onDetach() {
		super.onDetach();
		listener = null;
	}
}
