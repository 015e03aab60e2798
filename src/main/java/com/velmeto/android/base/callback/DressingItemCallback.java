package com.velmeto.android.base.callback;

import com.velmeto.android.init.SdkInitializer;
import com.velmeto.android.models.DressingItemModel;

/**
 * Implementers must also supply every abstract member SdkInitializer declares, so it isn't
 * lambda-friendly unless SdkInitializer adds none.
 */
public interface DressingItemCallback extends SdkInitializer {
	
	void onDressingItemChanged(DressingItemModel itemModel,String itemTypeId);

}
