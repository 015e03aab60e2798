package com.velmeto.android.commonresource.dialogactivity;

import android.content.Intent;

import com.velmeto.android.detailactivity.PictureSpoilerActivity;

/**
 * Tells that a previewed item (extra "preview_item_id") is now on sale, with the push's title and
 * text when given; "view" opens its preview screen, "cancel" closes it.
 */
public class PreviewToOfficialAlertDialogActivity extends GoodsDetailAlertDialogActivity {

    @Override
    protected Intent viewIntent() {
        return new Intent(this, PictureSpoilerActivity.class)
                .putExtra("preview_item_id", getIntent().getStringExtra("preview_item_id"));
    }
}
