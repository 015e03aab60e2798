/*
 * Opens the detail view for a tapped favourite repo item, taking it from the fragment's items list
 * at the tapped position and passing the tag repoDetail to the activity listener.
 */
package com.velmeto.android.userfragment;

import android.view.View;
import android.widget.AdapterView;

import com.velmeto.android.models.DressingItemModel;

class FavRepoItemClickListener implements AdapterView.OnItemClickListener {
  final UserFavRepoFragment fragment;

  FavRepoItemClickListener(UserFavRepoFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
    DressingItemModel item = fragment.items.get(position);
    fragment.activityListener.openItemDetail(item, "repoDetail");
  }
}
