/*
 * Dispatches each button click on the goods detail screen by comparing the clicked view's id with
 * the buttons the fragment holds, logging analytics events for buy, share, collect and remind
 * cancellation.
 */
package com.velmeto.android.detailfragment;

import android.view.View;

import com.velmeto.android.commonresource.UserSession;
import com.velmeto.android.detailfragment.dialog.DetailMoreActionDialog;
import com.velmeto.android.res.Styles;
import com.umeng.analytics.MobclickAgent;

class GoodsDetailClickListener implements View.OnClickListener {
	final GoodsDetailFragment fragment;
	
	GoodsDetailClickListener(GoodsDetailFragment fragment){
		this.fragment = fragment;
	}
	
	@Override
	public void onClick(View v) {
		int selectedId = v.getId();
		// Ids are tested in this order, so the first matching branch is the only one that runs.
		if(selectedId == fragment.buyButton.getId()){
			fragment.openBuyPage();
			MobclickAgent.onEvent(fragment.getActivity(), "goods_buy");
		}else if(selectedId == fragment.backButton.getId()){
			fragment.getActivity().finish();
		}else if(selectedId == fragment.shareButton.getId() ||
				selectedId == fragment.moreActionButton.getId()){
			DetailMoreActionDialog moreActionDialog = new DetailMoreActionDialog(fragment.getActivity(),
					Styles.more_action_dialog, fragment.moreActionListener);
			moreActionDialog.show();
			MobclickAgent.onEvent(fragment.getActivity(), "goods_share");
		}else if(selectedId == fragment.remindButton.getId()){
			// reminderSet decides the toggle: a set reminder is cancelled, otherwise one is set.
			if(fragment.reminderSet){
				MobclickAgent.onEvent(fragment.getActivity(), "goods_cancel_share");
				fragment.cancelRemind();	
			}
			else
				fragment.setRemind();
		}else if(selectedId == fragment.alarmButton.getId()){
			// The alarm toggles only for a logged-in user; otherwise the click does nothing.
			if(UserSession.getInstance().isLoggedIn()){
				if(fragment.reminderSet)
					fragment.cancelAlarm();
				else
					fragment.setAlarm();
			}
		}else if(selectedId == fragment.collectButton.getId()){
			MobclickAgent.onEvent(fragment.getActivity(), "goods_collect");
			// The icon and label buttons both toggle the collect state, each passing its own view.
			fragment.toggleCollect(fragment.collectIcon);
		}else if(selectedId == fragment.collectLabelButton.getId()){
			fragment.toggleCollect(fragment.collectLabel);
		}
	}
}
