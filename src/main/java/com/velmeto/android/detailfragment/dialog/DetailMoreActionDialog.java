/*
 * Bottom-anchored dialog offering four share actions and a cancel button. onCreate sets the layout
 * and window placement, then initViews finds the buttons and bindListeners gives every button one
 * shared DialogClickListener. That listener reads the package-private actionListener to report the
 * picked action, then dismisses the dialog. The order matters: views can only be found after
 * setContentView, and listeners can only be bound after views are found.
 */
package com.velmeto.android.detailfragment.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup.LayoutParams;
import android.widget.Button;
import android.widget.ImageView;

import com.velmeto.android.commonresource.AppSettings;
import com.velmeto.android.res.Layout;
import com.velmeto.android.res.ViewIds;

public class DetailMoreActionDialog extends Dialog {

    /**
     * id for actions
     */
    public static final int[] actionIds = new int[]{0, 1, 2, 3};
    private Button qqButton;
    private Button weiboButton;
    private Button weixinButton;
    private Button copyLinkButton;
    private Button cancelButton;
    private Context context;
    private ImageView laceImage;

    private View.OnClickListener clickListener;
    /**
     * Package-private so DialogClickListener can call it; it must be non-null, or a share click
     * throws.
     */
    ActionListener actionListener;

    public DetailMoreActionDialog(Context context, int theme, ActionListener actionListener) {
        super(context, theme);
        // Created here with a reference back to this dialog, but bound to the buttons only in
        // onCreate.
        this.clickListener = new DialogClickListener(this);
        this.context = context;
        this.actionListener = actionListener;
    }

    private void initViews() {
        qqButton = (Button) findViewById(ViewIds.btn_share_qq);
        weiboButton = (Button) findViewById(ViewIds.btn_share_weibo);
        weixinButton = (Button) findViewById(ViewIds.btn_share_weixin);
        copyLinkButton = (Button) findViewById(ViewIds.btn_share_copylink);
        cancelButton = (Button) findViewById(ViewIds.btn_cancel);

        laceImage = (ImageView) findViewById(ViewIds.iv_border_lace);
        AppSettings.getInstance();
        AppSettings.setRepeatBackground(laceImage);
    }

    private void bindListeners() {
        qqButton.setOnClickListener(clickListener);
        weiboButton.setOnClickListener(clickListener);
        weixinButton.setOnClickListener(clickListener);
        copyLinkButton.setOnClickListener(clickListener);
        cancelButton.setOnClickListener(clickListener);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(Layout.detail_more_action_dialog);

        // The window is placed after setContentView: it is pinned to the bottom, matches the
        // screen width, and takes only the height its content needs.
        getWindow().setGravity(Gravity.BOTTOM);

        getWindow().setLayout(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
        // A tap outside the dialog cancels it without calling actionListener.
        setCanceledOnTouchOutside(true);
        // initViews must follow setContentView, since before that findViewById finds no views and
        // the buttons would be null.
        initViews();
        bindListeners();
    }
}
