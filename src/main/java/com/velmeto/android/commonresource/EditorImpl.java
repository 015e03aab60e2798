/*
 * Strategy for persisting a SharedPreferences.Editor; EditorSaver picks one implementation based
 * on the platform version.
 */
package com.velmeto.android.commonresource;

import android.content.SharedPreferences;

interface EditorImpl {
    void saveEditor(SharedPreferences.Editor editor);
}
