/*
 * Moves focus forward as the first three code boxes are typed into; it is attached to boxes one to
 * three only.
 */
package com.velmeto.android.splashactivity;

import android.text.Editable;
import android.text.TextWatcher;

class FocusWatcher implements TextWatcher {
    final InviteActivity activity;

    FocusWatcher(InviteActivity activity) {
        this.activity = activity;
    }

    @Override
    public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {

    }
    @Override
    public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
        // The checks run in order and later ones win: with boxes one and two filled and box three
        // empty, focus ends on box three.
        if (activity.codeBox1.getText().toString().length() != 0) {
            activity.focusField(activity.codeBox2);
        }
        if (activity.codeBox2.getText().toString().length() != 0) {
            activity.focusField(activity.codeBox3);
        }
        if (activity.codeBox3.getText().toString().length() != 0) {
            activity.focusField(activity.codeBox4);
        }
    }
    @Override
    public void afterTextChanged(Editable editable) {

    }
}
