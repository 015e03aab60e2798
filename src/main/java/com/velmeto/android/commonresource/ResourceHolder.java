/*
 * Final class with no members; it stores and does nothing.
 */
package com.velmeto.android.commonresource;

public final class ResourceHolder {
}
