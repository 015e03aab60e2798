/*
 * Callback that receives the row position of a tapped avatar in OtherAdapter.
 */
package com.velmeto.android.messagefragment.adapter;

public interface OtherItemClickCallback{
	void onItemClick(int position);
}
