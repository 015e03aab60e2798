package com.velmeto.android.detailfragment;

import com.velmeto.android.data.network.ResponseCallback;
import com.velmeto.android.models.UpcomingItemModel;

class UpcomingItemLoadCallback implements ResponseCallback<UpcomingItemModel> {
	final GoodsDetailFragment fragment;
	UpcomingItemLoadCallback(GoodsDetailFragment fragment){
		this.fragment = fragment;
	}

	@Override
	public void onSuccess(UpcomingItemModel result) {
		fragment.upcomingItem = result;
		// A null result, or one that comes after the screen closed, is stored but nothing else
		// happens; an already marked item closes the screen instead of binding.
		if(fragment.upcomingItem!= null && fragment.isAdded()){
			if(!fragment.upcomingItem.mark)
				fragment.bindData();
			else
				fragment.getActivity().finish();
		}
		
	}

	@Override
	public void onError(Exception e) {
		e.printStackTrace();
		
	}

}
