/*
 * Maps each share button to an action index: btn_share_weixin gives 0, btn_share_qq 1,
 * btn_share_weibo 2 and btn_share_copylink 3, the same values as DetailMoreActionDialog.actionIds.
 * actionListener is called before dismiss. btn_cancel only dismisses, and any other id is ignored.
 */
package com.velmeto.android.detailfragment.dialog;

import android.view.View;

import com.velmeto.android.res.ViewIds;

class DialogClickListener implements View.OnClickListener {

    final DetailMoreActionDialog dialog;

    DialogClickListener(DetailMoreActionDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        final int id = v.getId();
        if (id == ViewIds.btn_share_qq) {
            this.dialog.actionListener.onActionSelected(this.dialog, 1);
            this.dialog.dismiss();
        } else if (id == ViewIds.btn_share_weibo) {
            this.dialog.actionListener.onActionSelected(this.dialog, 2);
            this.dialog.dismiss();
        } else if (id == ViewIds.btn_share_weixin) {
            this.dialog.actionListener.onActionSelected(this.dialog, 0);
            this.dialog.dismiss();
        } else if (id == ViewIds.btn_share_copylink) {
            this.dialog.actionListener.onActionSelected(this.dialog, 3);
            this.dialog.dismiss();
        } else if (id == ViewIds.btn_cancel) {
            this.dialog.dismiss();
        }
    }
}
