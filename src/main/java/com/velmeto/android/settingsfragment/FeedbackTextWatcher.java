/*
 * Shows the publish button while the feedback field holds text and hides it when the field is
 * empty, so a post can't be started with no text.
 */
package com.velmeto.android.settingsfragment;

import android.text.Editable;
import android.text.TextWatcher;

class FeedbackTextWatcher implements TextWatcher {
    final SettingsFeedbackUsFragment fragment;

    FeedbackTextWatcher(SettingsFeedbackUsFragment fragment) {
        this.fragment = fragment;
    }

    private CharSequence previousContent;
    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        this.previousContent =s;
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }

    @Override
    public void afterTextChanged(Editable s) {
        // Reads the field itself rather than s; both hold the same edited text.
        if(fragment.et_feedback.getText().length()>0){
            fragment.tv_publish.setVisibility(android.view.View.VISIBLE);
        }else{
            fragment.tv_publish.setVisibility(android.view.View.GONE);
        }
    }
}
