/*
 * Switches MessageFragment between its comment, suck-thank and system lists by changing the
 * fragment's views directly. Each branch first clears its notification flag, then either reloads
 * the list that is already selected or switches to its own list. A switch makes that list the
 * container's only child, selects its button and deselects the other two, hides its red dot and
 * shows only its heart icon. Button selection is the only record of the current tab, so the three
 * branches must stay parallel.
 */
package com.velmeto.android.messagefragment;

import android.view.View;

import com.velmeto.android.commonresource.AppSettings;
import com.velmeto.android.commonresource.NotificationType;
import com.velmeto.android.res.ViewIds;
import com.umeng.analytics.MobclickAgent;

/**
 * Shared by all three tabs and dispatches on the clicked view's id.
 */
class MessageTabClickListener implements View.OnClickListener {

	final MessageFragment fragment;

	MessageTabClickListener(MessageFragment f) {
		this.fragment = f;
	}

	@Override
	public void onClick(View v) {
		int viewId = v.getId();
		if (viewId == ViewIds.comment) {
			// The notification flag is cleared on every click, even when the tab is already
			// selected.
			AppSettings.getInstance().setNotificationFlag(NotificationType.Comment,
					false);
			// Clicking the selected tab again only reloads its list. Clicking another tab swaps
			// the visible list, moves the selection and heart icon, and logs an analytics event.
			if (fragment.commentButton.isSelected()) {
				fragment.commentView.initMessageView();
			} else {
				fragment.commentButton.setSelected(true);
				fragment.suckThankButton.setSelected(false);
				fragment.systemMsgButton.setSelected(false);
				// Removing every child first leaves exactly one list in the container after
				// addView.
				fragment.contentContainer.removeAllViews();
				fragment.contentContainer.addView(fragment.commentView.getView());
				// INVISIBLE keeps the dot's space in the layout, while the heart icons use GONE.
				fragment.commentRedDot.setVisibility(View.INVISIBLE);

				fragment.commentHeartIcon.setVisibility(View.VISIBLE);
				fragment.sysHeartIcon.setVisibility(View.GONE);
				fragment.suckThankHeartIcon.setVisibility(View.GONE);
				MobclickAgent.onEvent(fragment.getActivity(), "mess_comment");
			}
		} else if (viewId == ViewIds.suck_thank) {
			// This tab clears the Suck flag; apart from its views and its event name, it mirrors
			// the comment branch.
			AppSettings.getInstance().setNotificationFlag(NotificationType.Suck, false);
			if (fragment.suckThankButton.isSelected()) {
				fragment.suckThankView.initMessageView();
			} else {
				fragment.commentButton.setSelected(false);
				fragment.suckThankButton.setSelected(true);
				fragment.systemMsgButton.setSelected(false);
				fragment.contentContainer.removeAllViews();
				fragment.contentContainer.addView(fragment.suckThankView.getView());
				// Only this tab's red dot is hidden; the other dots keep whatever state they had.
				fragment.suckRedDot.setVisibility(View.INVISIBLE);

				fragment.commentHeartIcon.setVisibility(View.GONE);
				fragment.sysHeartIcon.setVisibility(View.GONE);
				fragment.suckThankHeartIcon.setVisibility(View.VISIBLE);
				MobclickAgent.onEvent(fragment.getActivity(), "mess_thank");
			}
		} else if (viewId == ViewIds.system_msg) {
			// The system tab clears the Others flag; no separate system flag is touched.
			AppSettings.getInstance().setNotificationFlag(NotificationType.Others,
					false);
			if (fragment.systemMsgButton.isSelected()) {
				fragment.systemView.initMessageView();
			} else {
				fragment.commentButton.setSelected(false);
				fragment.suckThankButton.setSelected(false);
				fragment.systemMsgButton.setSelected(true);
				fragment.contentContainer.removeAllViews();
				fragment.contentContainer.addView(fragment.systemView.getView());
				fragment.sysRedDot.setVisibility(View.INVISIBLE);

				fragment.commentHeartIcon.setVisibility(View.GONE);
				fragment.sysHeartIcon.setVisibility(View.VISIBLE);
				fragment.suckThankHeartIcon.setVisibility(View.GONE);
				// Logged only on a switch, as in the other two branches.
				MobclickAgent.onEvent(fragment.getActivity(), "mess_system");
			}
		}
	}
}
