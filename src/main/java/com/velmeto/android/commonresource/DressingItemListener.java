/*
 * Callback that AppSettings invokes with the changed model for a registered id.
 */
package com.velmeto.android.commonresource;

import com.velmeto.android.models.DressingItemModel;

public interface DressingItemListener {
    void onChanged(DressingItemModel dress);
}
