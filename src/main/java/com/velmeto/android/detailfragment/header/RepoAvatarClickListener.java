/*
 * Opens the profile of the poster of a repo header, reading the header's ProfileClickListener and
 * the item's userid when clicked.
 */
package com.velmeto.android.detailfragment.header;

import android.view.View;

class RepoAvatarClickListener implements View.OnClickListener {

    final RepoHeader header;

    RepoAvatarClickListener(RepoHeader header){
        this.header=header;
    }


    @Override
    public void onClick(View v) {
        if (header.profileOpener != null) {
            header.profileOpener.openUserProfile(header.item.userid);
        }
    }
}
