/*
 * Empty package-private class with no members.
 */
package com.velmeto.android.commonresource.widget;

class Placeholder {
}
