/*
 * Shows a full-screen, transparent, non-cancelable loading dialog with no dim and no title, whose
 * ImageView is meant to step through forty frame drawables. onCreate binds that view and then
 * posts frameTask to a WeakMessageHandler created with this dialog as its MessageListener. The
 * task is a FrameAdvanceTask built with this dialog; frameIcons, frameIndex, loadingView and
 * handler are package-visible.
 */
package com.velmeto.android.commonresource.widget;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.Message;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;

import com.velmeto.android.resources.DrawableRes;
import com.velmeto.android.commonresource.IdRes;
import com.velmeto.android.commonresource.LayoutIds;
import com.velmeto.android.commonresource.WeakMessageHandler;
import com.velmeto.android.commonresource.MessageListener;

public class LoadingDialog extends Dialog implements MessageListener {
    ImageView loadingView;
    /**
     * Forty drawable ids in order, from icon_loading_1 to icon_loading_40.
     */
    int[] frameIcons = new int[] {DrawableRes.icon_loading_1, DrawableRes.icon_loading_2, DrawableRes.icon_loading_3, DrawableRes.icon_loading_4, DrawableRes.icon_loading_5, DrawableRes.icon_loading_6, DrawableRes.icon_loading_7, DrawableRes.icon_loading_8, DrawableRes.icon_loading_9, DrawableRes.icon_loading_10, DrawableRes.icon_loading_11, DrawableRes.icon_loading_12, DrawableRes.icon_loading_13, DrawableRes.icon_loading_14, DrawableRes.icon_loading_15, DrawableRes.icon_loading_16, DrawableRes.icon_loading_17, DrawableRes.icon_loading_18, DrawableRes.icon_loading_19, DrawableRes.icon_loading_20, DrawableRes.icon_loading_21, DrawableRes.icon_loading_22, DrawableRes.icon_loading_23, DrawableRes.icon_loading_24, DrawableRes.icon_loading_25, DrawableRes.icon_loading_26, DrawableRes.icon_loading_27, DrawableRes.icon_loading_28, DrawableRes.icon_loading_29, DrawableRes.icon_loading_30, DrawableRes.icon_loading_31, DrawableRes.icon_loading_32, DrawableRes.icon_loading_33, DrawableRes.icon_loading_34, DrawableRes.icon_loading_35, DrawableRes.icon_loading_36, DrawableRes.icon_loading_37, DrawableRes.icon_loading_38, DrawableRes.icon_loading_39, DrawableRes.icon_loading_40};
    WeakMessageHandler handler = new WeakMessageHandler(this);
    /**
     * Position in frameIcons, starting at the first frame.
     */
    int frameIndex = 0;
    private Runnable frameTask = new FrameAdvanceTask(this);

    public LoadingDialog(Context context) {
        super(context);
    }

    /**
     * Messages delivered through the handler are ignored.
     */
    @Override
    public void onMessage(Message msg) {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Window window = this.getWindow();
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        window.clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        // The title feature must be requested before setContentView.
        this.requestWindowFeature(Window.FEATURE_NO_TITLE);
        this.setCancelable(false);
        this.setContentView(LayoutIds.loading_dlg);

        this.loadingView = (ImageView) this.findViewById(IdRes.iv_loading);
        // The task is posted only after loadingView is bound, so its first run finds the view in
        // place.
        this.handler.post(this.frameTask);
    }
}
