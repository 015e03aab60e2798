/*
 * Declares an empty package-private class with no fields or methods.
 */
package com.velmeto.android.detailfragment.adapter;

class EmptyPlaceholder {

}
