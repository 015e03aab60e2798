/*
 * Closes the hosting activity on click by finishing the repo fragment's activity.
 */
package com.velmeto.android.userfragment;

import android.view.View;

class RepoBackClickListener implements View.OnClickListener {
  final UserRepoFragment fragment;
  RepoBackClickListener(UserRepoFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void onClick(View v) {
    fragment.getActivity().finish();
  }
}
