/*
 * Opens the detail view for a tapped repo entry on the info screen, taking it from the fragment's
 * items list and passing the tag repoDetail to the activity listener.
 */
package com.velmeto.android.userfragment;

import android.view.View;
import android.widget.AdapterView;

import com.velmeto.android.models.DressingItemModel;

class InfoRepoItemClickListener implements AdapterView.OnItemClickListener {
  final UserInfoRepoFragment fragment;

  InfoRepoItemClickListener(UserInfoRepoFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
    DressingItemModel item = fragment.items.get(position);
    fragment.activityListener.openItemDetail(item, "repoDetail");
  }
}
