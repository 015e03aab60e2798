/*
 * Holds an empty final class that declares no fields or methods.
 */
package com.velmeto.android.res;

public final class AttrRes {
}
