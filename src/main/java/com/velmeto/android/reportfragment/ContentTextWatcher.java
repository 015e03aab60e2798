/*
 * Shows or hides the over-limit label under the report text box as the text length crosses 200
 * characters, using the views held by ReportFragment.
 */
package com.velmeto.android.reportfragment;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

class ContentTextWatcher implements TextWatcher{

    final ReportFragment fragment;

    ContentTextWatcher(ReportFragment fragment){
        this.fragment = fragment;
    }

    @Override
    public void afterTextChanged(Editable s) {

    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count,
                                  int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before,
                              int count) {

        int length = this.fragment.contentEdit.getText().length();
        // Example: with 230 characters the label shows 30 over. At exactly 200 it is first shown
        // with 0, then hidden by the next check.
        if (length >= 200) {
            this.fragment.lengthText.setVisibility(View.VISIBLE);
            this.fragment.lengthText.setText("已超出" + (this.fragment.contentEdit.length() - 200)+"字");
        }

        if (this.fragment.contentEdit.getText().length() <= 200) {
            this.fragment.lengthText.setVisibility(View.GONE);
        }

    }
}
