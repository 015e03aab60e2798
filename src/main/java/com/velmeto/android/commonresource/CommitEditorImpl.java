/*
 * Saves preference edits with commit(), which writes synchronously; its boolean success result is
 * thrown away.
 */
package com.velmeto.android.commonresource;

import android.content.SharedPreferences;

class CommitEditorImpl implements EditorImpl {

    @Override
    public void saveEditor(SharedPreferences.Editor editor) {
        editor.commit();
    }
}
