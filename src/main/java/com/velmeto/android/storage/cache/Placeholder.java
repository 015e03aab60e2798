/*
 * Empty package-private class with no members or behaviour.
 */
package com.velmeto.android.storage.cache;

class Placeholder {

}
