/*
 * Shows a message in a full-screen, transparent, non-cancelable dialog with no title. The message
 * is applied only in onCreate, so setMessage must come before the dialog is first shown.
 */
package com.velmeto.android.commonresource.widget;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.TextView;

import com.velmeto.android.commonresource.IdRes;
import com.velmeto.android.commonresource.LayoutIds;
import com.velmeto.android.commonresource.utils.StringUtils;

public class ProcessingDialog extends Dialog {
    private String message;
    private TextView messageView;

    public ProcessingDialog(Context context) {
        super(context);
    }

    public void setMessage(String message) {
        this.message = message;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Window window = getWindow();
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        // Requested before setContentView, as the framework requires.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setCancelable(false);
        setContentView(LayoutIds.upload_processing_dlg);

        messageView = (TextView) findViewById(IdRes.tv_message);

        // A null or empty message leaves the layout's own text in place.
        if (!StringUtils.isEmpty(message)) {
            messageView.setText(message);
        }
    }
}
