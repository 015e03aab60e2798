/*
 * Opens the detail screen for a tapped row by passing that row's model, with the key "repoDetail",
 * to the fragment's itemListener.
 */
package com.velmeto.android.repofragment;

import android.view.View;
import android.widget.AdapterView;

class RepoItemClickListener implements AdapterView.OnItemClickListener {
	final RepoFragment fragment;

	RepoItemClickListener(RepoFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public void onItemClick(AdapterView<?> adapter, View view, int position, long id) {
		// The list position is shifted down by one before indexing the adapter, so position 1
		// reads adapter item 0; position 0 would index -1 and throw.
		fragment.itemListener.openItemDetail(fragment.repoAdapter.getItemAt(position - 1), "repoDetail");
	}
}
