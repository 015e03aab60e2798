/*
 * Shows a push's title and text from the starting intent and sends a "view" tap through the
 * overridable viewIntent(), so a subclass can change the target screen without touching the layout
 * or the click handling. onCreate wires both buttons to this activity's onClick, and either button
 * ends the activity.
 */
package com.velmeto.android.commonresource.dialogactivity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Parcelable;
import android.view.View;
import android.widget.TextView;

import com.velmeto.android.detailactivity.GoodsDetailActivity;
import com.velmeto.android.resources.LayoutRes;
import com.velmeto.android.resources.ViewIds;

/**
 * Shows a goods push (its title and text) over whatever is open; "view" opens the goods detail of the
 * pushed item (extra "dress_detail"), "cancel" closes it.
 */
public class GoodsDetailAlertDialogActivity extends Activity implements View.OnClickListener {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before the findViewById calls below; a missing extra gives a null
        // string, which the TextView shows as empty text.
        setContentView(LayoutRes.dialog_push_info);
        ((TextView) findViewById(ViewIds.tv_title)).setText(getIntent().getStringExtra("push_title"));
        ((TextView) findViewById(ViewIds.tv_content)).setText(getIntent().getStringExtra("push_content"));
        findViewById(ViewIds.btn_view).setOnClickListener(this);
        findViewById(ViewIds.btn_cancel).setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == ViewIds.btn_view) {
            startActivity(viewIntent());
        }
        // finish runs for both buttons, so after "view" this activity closes and the started
        // screen stays.
        finish();
    }

    /** The screen "view" opens. */
    protected Intent viewIntent() {
        // The parcelable is forwarded as it came; the cast picks the putExtra(String, Parcelable)
        // overload.
        return new Intent(this, GoodsDetailActivity.class)
                .putExtra("dress_detail", (Parcelable) getIntent().getParcelableExtra("dress_detail"));
    }
}
