/*
 * Receives the dialog and the index of the share action picked.
 */
package com.velmeto.android.detailfragment.dialog;

import android.content.DialogInterface;

public interface ActionListener {

    void onActionSelected(DialogInterface dialog, int which);
}
