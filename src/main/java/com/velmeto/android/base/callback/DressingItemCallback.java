package com.velmeto.android.base.callback;

import com.velmeto.android.models.DressingItemModel;

/**
 * What an item list asks of its host: an item's detail screen, besides the login and comment
 * screens of OnActionListener.
 */
public interface DressingItemCallback extends OnActionListener {
	
	void openItemDetail(DressingItemModel itemModel,String pageType);

}
