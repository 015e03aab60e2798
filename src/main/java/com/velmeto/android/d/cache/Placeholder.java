package com.velmeto.android.d.cache;

/**
 * Declares no members.
 */
class Placeholder {

}
