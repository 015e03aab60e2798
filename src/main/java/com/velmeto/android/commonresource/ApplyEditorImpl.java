/*
 * Saves preference edits with apply(). It updates memory at once, writes to disk in the background
 * and returns no result.
 */
package com.velmeto.android.commonresource;

import android.annotation.TargetApi;
import android.content.SharedPreferences;

@TargetApi(9)
class ApplyEditorImpl implements EditorImpl {

    @Override
    public void saveEditor(SharedPreferences.Editor editor) {
        editor.apply();
    }
}
