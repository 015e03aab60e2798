/*
 * A one-method callback; the implementer decides how the detail opens.
 */
package com.velmeto.android.base.callback;

/**
 * Opens the detail screen of a goods item, given its id.
 */
public interface GoodsDetailListener {
	
	public void openGoodsDetail(String id);
	
}
