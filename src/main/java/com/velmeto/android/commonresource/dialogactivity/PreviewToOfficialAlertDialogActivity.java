package com.velmeto.android.commonresource.dialogactivity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.velmeto.android.detailactivity.PictureSpoilerActivity;
import com.velmeto.android.resources.LayoutRes;
import com.velmeto.android.resources.ViewIds;

/**
 * Tells that a previewed item (extra "preview_item_id") is now on sale, with the push's title and
 * text when given; "view" opens its preview screen, "cancel" closes it.
 */
public class PreviewToOfficialAlertDialogActivity extends Activity implements View.OnClickListener {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(LayoutRes.dialog_push_info);
        ((TextView) findViewById(ViewIds.tv_title)).setText(getIntent().getStringExtra("push_title"));
        ((TextView) findViewById(ViewIds.tv_content)).setText(getIntent().getStringExtra("push_content"));
        findViewById(ViewIds.btn_view).setOnClickListener(this);
        findViewById(ViewIds.btn_cancel).setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == ViewIds.btn_view) {
            Intent intent = new Intent(this, PictureSpoilerActivity.class);
            intent.putExtra("preview_item_id", getIntent().getStringExtra("preview_item_id"));
            startActivity(intent);
        }
        finish();
    }
}
