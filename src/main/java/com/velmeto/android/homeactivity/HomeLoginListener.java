/*
 * Keeps HomeActivity in step with the session. A logout notice resets the avatars, the name and
 * the stored invitation codes, then opens login; a successful login result reloads the user info.
 * Both callbacks reach straight into HomeActivity's views and methods, so the activity's views
 * must be bound before either fires.
 */
package com.velmeto.android.homeactivity;

import android.widget.Toast;

import com.velmeto.android.storage.invitation.InvitationCodeStore;
import com.velmeto.android.resources.DrawableRes;
import com.velmeto.android.resources.StringRes;

import java.util.ArrayList;

class HomeLoginListener implements com.velmeto.android.commonresource.listener.LoginStateListener {

    final HomeActivity activity;

    HomeLoginListener(HomeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onStateChanged(boolean logout) {
        // Only a logout acts here. A false value is ignored.
        if (logout) {
            Toast.makeText(this.activity, StringRes.toast_logout, Toast.LENGTH_SHORT).show();
            // Both avatar views get the default icon; a real picture only comes back through
            // loadUserInfo after the next login.
            this.activity.profileImage.setImageResource(DrawableRes.icon_default_avatar);
            this.activity.profileMainImage.setImageResource(DrawableRes.icon_default_avatar);
            // Blanked at once so the old name does not stay on screen until loadUserInfo runs
            // again.
            this.activity.nameText.setText("");
            // clear invitation code
            ArrayList<String> codes = new ArrayList<String>();
            // Saving an empty list overwrites any codes stored for the previous user.
            InvitationCodeStore.getInstance().saveCodes(this.activity, codes);
            // The login screen opens after the UI has been reset, so nothing of the old account
            // shows behind it.
            this.activity.openLogin();
        }
    }

    @Override
    public void onResult(boolean success, int code, String msg) {
        // Only a successful login reloads the user info. Failures change nothing here.
        if (success) {
            this.activity.loadUserInfo();
        }
    }
}
