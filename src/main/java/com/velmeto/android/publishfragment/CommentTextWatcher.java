/*
 * Shows the count of characters past 200 in the comment screen's counter view as the text changes.
 */
package com.velmeto.android.publishfragment;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

class CommentTextWatcher implements TextWatcher {

    final BasePublishCommentFragment owner;

    CommentTextWatcher(BasePublishCommentFragment owner) {

        this.owner = owner;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

        // Both checks run in order, so at exactly 200 characters the counter is shown and then
        // hidden; it stays visible only above 200, and 205 characters show an overflow of 5.
        if(owner.contentEdit.getText().length() >= 200) {
            owner.textCountView.setVisibility(View.VISIBLE);
            owner.textCountView.setText("超出字数" + (owner.contentEdit.getText().length() - 200));
        }
        if(owner.contentEdit.getText().length() <= 200) {
            owner.textCountView.setVisibility(View.GONE);
        }
    }

    @Override
    public void afterTextChanged(Editable s) {

    }
}
