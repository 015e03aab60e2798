/*
 * Empty class with no fields or methods; instances carry no data.
 */
package com.velmeto.android.models;

public class PictureSpoilerModel {
}
