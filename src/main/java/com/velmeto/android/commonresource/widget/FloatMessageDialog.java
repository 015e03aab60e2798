/*
 * Shows an image with an optional message in a full-screen, transparent, non-cancelable dialog
 * that has no dim and no title. The image id and message are read only in onCreate, which runs
 * when the dialog is first created, so setImageResId and setMessage must be called before it is
 * first shown to take effect.
 */
package com.velmeto.android.commonresource.widget;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import com.velmeto.android.commonresource.AnimIds;
import com.velmeto.android.commonresource.IdRes;
import com.velmeto.android.commonresource.LayoutIds;
import com.velmeto.android.commonresource.utils.StringUtils;

public class FloatMessageDialog extends Dialog {
    private int imageResId;
    private ImageView imageView;
    private String message;
    private TextView messageView;

    public FloatMessageDialog(Context context) {
        super(context);
    }

    public FloatMessageDialog(Context context, int theme) {
        super(context, theme);
        // The theme id also becomes the initial image resource until setImageResId replaces it.
        this.imageResId = theme;
    }

    public void setImageResId(int imageResId) {
        this.imageResId = imageResId;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Window window = getWindow();
        // Full-screen and transparent, with no dim and no title bar.
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        window.clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        // Window enter and exit transitions use the fade animation resource.
        window.setWindowAnimations(AnimIds.fade_animation);
        // The title feature must be requested before setContentView; the framework throws if it
        // comes later.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setCancelable(false);
        setContentView(LayoutIds.popup_float_message);

        this.imageView = ((ImageView) findViewById(IdRes.iv_image));
        this.messageView = ((TextView) findViewById(IdRes.float_message_text));

        // With a null or empty message, the text view keeps the visibility and text it has in the
        // layout.
        if (!StringUtils.isEmpty(message)) {
            messageView.setVisibility(View.VISIBLE);
            messageView.setText(message);
        }

        imageView.setImageResource(imageResId);
    }
}
