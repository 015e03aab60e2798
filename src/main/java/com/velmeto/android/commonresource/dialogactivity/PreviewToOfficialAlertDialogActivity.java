/*
 * Reuses the parent's layout, buttons and close-on-tap, and changes only the fallback message and
 * the screen that "view" opens.
 */
package com.velmeto.android.commonresource.dialogactivity;

import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import com.velmeto.android.commonresource.utils.StringUtils;
import com.velmeto.android.detailactivity.PictureSpoilerActivity;
import com.velmeto.android.resources.StringRes;
import com.velmeto.android.resources.ViewIds;

/**
 * Tells that a previewed item (extra "preview_item_id") is now on sale, with the push's title and
 * text when given, else with preview_to_offical_message; "view" opens its preview screen, "cancel" closes it.
 */
public class PreviewToOfficialAlertDialogActivity extends GoodsDetailAlertDialogActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // super.onCreate sets the layout and the push text first, so the fallback below overwrites
        // the text only when it is empty.
        super.onCreate(savedInstanceState);
        // isEmpty covers both an absent extra (null) and an empty string.
        if (StringUtils.isEmpty(getIntent().getStringExtra("push_content"))) {
            ((TextView) findViewById(ViewIds.tv_content)).setText(StringRes.preview_to_offical_message);
        }
    }

    @Override
    protected Intent viewIntent() {
        // Forwards preview_item_id as a string; a missing id is forwarded as null.
        return new Intent(this, PictureSpoilerActivity.class)
                .putExtra("preview_item_id", getIntent().getStringExtra("preview_item_id"));
    }
}
