/*
 * Holds one public, mutable sdcardPath string and no behaviour.
 */
package com.velmeto.android.models;

public class CustomGallery
{

	public String sdcardPath;
}
