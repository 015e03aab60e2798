/*
 * Gives fragments a standard title bar. A subclass calls initTitleBar with a view holding
 * ibtn_back and tv_title, and the back button then finishes the activity. The title text comes
 * from getTitleResId.
 */
package com.velmeto.android.base;

import android.app.Fragment;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import com.velmeto.android.res.ViewIds;

public abstract class BaseCommonFragment extends Fragment {
	private ImageButton backButton;
	private TextView titleView;
	
	protected void initTitleBar(final View view) {
		this.backButton = (ImageButton) view.findViewById(ViewIds.ibtn_back);
		this.titleView = (TextView) view.findViewById(ViewIds.tv_title);
		
		this.backButton.setOnClickListener(new BackClickListener(this));
		// setText with an int treats it as a string resource id, so getTitleResId must return a
		// valid R.string id.
		this.titleView.setText(this.getTitleResId());
	}
	
	protected abstract int getTitleResId();
}
