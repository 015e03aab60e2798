/*
 * Opens the detail view for a tapped repo entry, reading the item from the fragment's adapter at
 * that position and passing it to actionListener with the tag repoDetail.
 */
package com.velmeto.android.userfragment;

import android.view.View;
import android.widget.AdapterView;

import com.velmeto.android.models.DressingItemModel;

class RepoItemClickListener implements AdapterView.OnItemClickListener {
  final UserRepoFragment fragment;;
  RepoItemClickListener(UserRepoFragment fragment) {
    this.fragment = fragment;
  }
  @Override
  public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
    DressingItemModel item = fragment.adapter.getItemAt(position);
    fragment.actionListener.openItemDetail(item, "repoDetail");
  }
}
