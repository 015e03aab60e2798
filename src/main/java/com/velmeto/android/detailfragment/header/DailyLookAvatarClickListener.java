/*
 * Opens the profile of the poster of a daily-look header, reading the header's
 * ProfileClickListener and the item's userid at the moment of the click.
 */
package com.velmeto.android.detailfragment.header;

import android.view.View;

class DailyLookAvatarClickListener implements View.OnClickListener {

    final DailyLookHeader header;

    DailyLookAvatarClickListener(DailyLookHeader header){
        this.header=header;
    }


    @Override
    public void onClick(View v) {
        if (header.profileOpener != null) {
            header.profileOpener.openUserProfile(header.item.userid);
        }
    }
}
