/*
 * Handles the report button of a detail screen by its tag: one fixed tag deletes the post, another
 * reports the item's author through the listener, and any other tag does nothing.
 */
package com.velmeto.android.detailfragment;

import android.view.View;

class DeleteOrReportClickListener implements View.OnClickListener{
	final BaseDetailFragment fragment;

	DeleteOrReportClickListener(BaseDetailFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public void onClick(View v) {
		if (fragment.reportButton.getTag().equals("删除")) {
			fragment.deletePost();
		} else if (fragment.reportButton.getTag().equals("举报")) {
			fragment.listener.reportComment(fragment.item.getId(), fragment.item.userid);
		}
		
	}
	
}
