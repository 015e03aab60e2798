/*
 * A one-method callback; the implementer decides how the preview opens.
 */
package com.velmeto.android.base.callback;

/**
 * Opens the picture preview of a goods item, given its id.
 */
public interface GoodsPreviewListener {
	
	public void openGoodsPreview(String id);
	
}
