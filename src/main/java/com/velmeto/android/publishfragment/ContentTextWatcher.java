package com.velmeto.android.publishfragment;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import com.velmeto.android.commonresource.widget.FloatMessageDialog;
import com.velmeto.android.resources.DrawableRes;

import java.util.Timer;

/**
 * Live length check on the content field against the fragment's maximum length.
 */
class ContentTextWatcher implements TextWatcher {
    final BasePublishFragment fragment;

    ContentTextWatcher(BasePublishFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

        // Shows how many characters are over the limit. With a limit of 140 and 145 characters
        // typed, it shows 5.
        if (fragment.contentEdit.getText().length() > fragment.getMaxLength()) {
            fragment.textCountView.setVisibility(View.VISIBLE);
            fragment.textCountView.setText("超出字数" + (fragment.contentEdit.getText().length() - fragment.getMaxLength()));
        }
        // Once the text is back at or under the limit, the counter is hidden again.
        if (fragment.contentEdit.getText().length() <= fragment.getMaxLength()) {
            fragment.textCountView.setVisibility(View.GONE);
        }
    }

    @Override
    public void afterTextChanged(Editable s) {

        // This fires only when the length equals the limit exactly, not when it is above it. Each
        // hit creates a new dialog in the shared field; that dialog is closed after 500 ms, and its
        // timer then ends.
        if (fragment.contentEdit.getText().length() == fragment.getMaxLength()) {
            fragment.floatMessageDialog = new FloatMessageDialog(fragment.getActivity(), DrawableRes.float_msg_empty);
            fragment.floatMessageDialog.setMessage("已经超出字数限制");
            fragment.floatMessageDialog.show();
            Timer timer = new Timer();
            timer.schedule(new LimitDialogDismissTask(this, fragment.floatMessageDialog, timer), 500);
        }
    }
}
