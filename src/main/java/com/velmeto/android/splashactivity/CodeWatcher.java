/*
 * Watches the fourth code box and submits once all four boxes hold text, returning focus to the
 * first box after every change.
 */
package com.velmeto.android.splashactivity;

import android.text.Editable;
import android.text.TextWatcher;

class CodeWatcher implements TextWatcher {
    final InviteActivity activity;

    CodeWatcher(InviteActivity activity) {
        this.activity = activity;
    }

    @Override
    public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {

    }
    @Override
    public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
        boolean isEmpty = activity.codeBox1.getText().toString().length() == 0;
        isEmpty |= activity.codeBox2.getText().toString().length() == 0;
        isEmpty |= activity.codeBox3.getText().toString().length() == 0;
        isEmpty |= activity.codeBox4.getText().toString().length() == 0;
        if (!isEmpty) {
            // isCodeComplete must run before submitCode, because it stores the four texts that
            // submitCode joins; it also repeats the emptiness test made above.
            if (activity.isCodeComplete()) {
                activity.submitCode();
            }
            activity.focusField(activity.codeBox1);
        } else {
            activity.focusField(activity.codeBox1);
        }
    }

    @Override
    public void afterTextChanged(Editable editable) {
        activity.focusField(activity.codeBox1);
    }
}
