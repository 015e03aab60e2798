/*
 * Toggles news reminders from the settings switch: flips the fragment's flag, saves it in
 * AppSettings, swaps the switch icon, and registers or cancels push for the device's registration
 * id with the current user's name and uid.
 */
package com.velmeto.android.settingsfragment;

import android.view.View;

import com.velmeto.android.commonresource.AppSettings;
import com.velmeto.android.commonresource.UserSession;
import com.velmeto.android.commonresource.push.PushHelper;
import com.velmeto.android.resources.DrawableRes;

class NewsRemindClickListener implements View.OnClickListener {
    final SettingsFragment fragment;

    NewsRemindClickListener(SettingsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        // The flag is flipped first, so everything below acts on the new state.
        fragment.newsRemindOn =!fragment.newsRemindOn;

        // Fetched before branching since both the register and cancel calls need it.
        String registrationId= PushHelper.getRegistrationId(fragment.getActivity());

        AppSettings.getInstance().setNewsRemind(fragment.newsRemindOn);
        if(fragment.newsRemindOn){
            fragment.switch_news_remind.setImageResource(DrawableRes.icon_switch_on);

            UserSession.getInstance().addPush(registrationId, UserSession.getInstance().getUserInfo().getName(), UserSession.getInstance().getUserInfo().getUid());
        }else{
            fragment.switch_news_remind.setImageResource(DrawableRes.icon_switch_off);

            UserSession.getInstance().cancelPush(registrationId,UserSession.getInstance().getUserInfo().getName(), UserSession.getInstance().getUserInfo().getUid());

        }
    }
}
