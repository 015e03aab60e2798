/*
 * A View subclass that is not itself displayed. It inflates view_base_message and hands the result
 * out through getView. The list only pulls from the end, to append older entries, and shows
 * empty_text when it has no rows. MessageRefreshListener calls loadData only while hasMore is true
 * and isLoading false, so subclasses maintain both flags around their loads.
 */
package com.velmeto.android.base;

import android.content.Context;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.velmeto.android.commonresource.MessageListener;
import com.velmeto.android.commonresource.WeakMessageHandler;
import com.velmeto.android.commonresource.handmark.pulltorefresh.library.PullToRefreshBase;
import com.velmeto.android.commonresource.handmark.pulltorefresh.library.PullToRefreshListView;
import com.velmeto.android.res.Layout;
import com.velmeto.android.res.ViewIds;

public abstract class MessageView extends View implements MessageListener{
	public PullToRefreshListView listView;
	private View rootView;
	private TextView emptyText;
	protected Context context;
	
	public boolean isLoading = false;
	/**
	 * Starts false, so a pull-up only ends the refresh until a loader sets it to true.
	 */
	public boolean hasMore = false;

	protected WeakMessageHandler handler = new WeakMessageHandler(this);
	
	private PullToRefreshBase.OnRefreshListener<ListView> refreshListener = new MessageRefreshListener(this);
	
	public MessageView(final Context context) {
		super(context);
		this.context = context;
		
		final LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		// With a null parent, layout params on the root element are not applied until the caller
		// adds getView() to a container.
		rootView = inflater.inflate(Layout.view_base_message, null, false);
		this.initMessageView();
		// setup calls the abstract loadData inside this constructor. Subclass field initializers
		// and constructor bodies have not run yet, so their fields are still default values.
		this.setup();
	}
	
	@Override
	public void onMessage(Message msg) {
		
	}
	
	private void initMessageView() {

		this.listView = (PullToRefreshListView) rootView.findViewById(ViewIds.lv_message);
		this.emptyText = (TextView) rootView.findViewById(ViewIds.empty_text);
		this.listView.setEmptyView(emptyText);
		// Only pull-up is enabled, and this class never calls refreshData.
		this.listView.setMode(PullToRefreshBase.Mode.PULL_FROM_END);
		
		this.listView.setOnRefreshListener(refreshListener);
	}
	
	protected void setup() {
		
		this.loadData();
	}
	
	protected abstract void loadData();
	
	protected abstract void refreshData();
	
	public View getView(){
		return this.rootView;
	}
}
