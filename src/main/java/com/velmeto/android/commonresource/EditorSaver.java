/*
 * Chooses a save strategy once, when the class loads: apply() on Gingerbread (API 9) and later,
 * and commit() before that. Callers go through saveEditor, which passes the editor to that
 * strategy.
 */
package com.velmeto.android.commonresource;

import android.content.SharedPreferences;
import android.os.Build;

public class EditorSaver {
    static EditorImpl impl;

    static {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.GINGERBREAD) {
            impl = new ApplyEditorImpl();
        } else {
            impl = new CommitEditorImpl();
        }
    }

    /**
     * A null editor is ignored without error.
     */
    public static void saveEditor(final SharedPreferences.Editor editor) {
        if (editor != null)
            impl.saveEditor(editor);
    }
}
