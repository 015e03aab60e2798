/*
 * Keeps ReportFragment's list of chosen reasons in step with its checkboxes. It stores each box's
 * label text in the order the boxes were ticked, and unticking removes that label.
 */
package com.velmeto.android.reportfragment;

import android.widget.CompoundButton;

class OptionCheckListener implements CompoundButton.OnCheckedChangeListener {

    final ReportFragment fragment;

    OptionCheckListener(ReportFragment fragment){
        this.fragment = fragment;
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        String text = buttonView.getText().toString();
        if (isChecked){
            fragment.selectedReasons.add(text);
        } else {
            fragment.selectedReasons.remove(text);
        }
    }
}
