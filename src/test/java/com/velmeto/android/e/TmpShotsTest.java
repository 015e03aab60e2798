package com.velmeto.android.e;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import com.velmeto.android.loginactivity.LoginActivity;
import com.velmeto.android.settingactivity.ManageBlockActivity;
import com.velmeto.android.settingactivity.SettingsActivity;
import com.velmeto.android.splashactivity.InviteActivity;
import com.velmeto.android.splashactivity.VerificationCodeActivity;
import com.velmeto.android.useractivity.UserFavActivity;
import com.velmeto.android.useractivity.UserInfoActivity;
import com.velmeto.android.useractivity.UserInvitationCodeActivity;
import com.velmeto.android.useractivity.UserReminderActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.annotation.GraphicsMode;

import java.io.FileOutputStream;

@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class TmpShotsTest extends EBase {
    void shot(Activity a, String name) throws Exception {
        for (int i = 0; i < 30; i++) { org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idle(); Thread.sleep(30); }
        View v = a.getWindow().getDecorView();
        Bitmap b = Bitmap.createBitmap(v.getWidth(), v.getHeight(), Bitmap.Config.ARGB_8888);
        v.draw(new Canvas(b));
        try (FileOutputStream o = new FileOutputStream("/tmp/e/shots/" + name + ".png")) { b.compress(Bitmap.CompressFormat.PNG, 100, o); }
    }

    @Test
    public void shots() throws Exception {
        serve(UserPagesTest.PEOPLE.replace("\"reminders\"", "\"blocks\": [{\"userid\": \"u1\", \"blockuserid\": \"u2\"}], \"reminders\""));
        loggedInAs("u1", "tok1", "Ann");
        shot(Robolectric.buildActivity(UserInfoActivity.class, new Intent(app(), UserInfoActivity.class).putExtra("user_id", "u2")).setup().get(), "profile");
        shot(Robolectric.buildActivity(UserFavActivity.class).setup().get(), "fav");
        shot(Robolectric.buildActivity(UserReminderActivity.class).setup().get(), "remind");
        shot(Robolectric.buildActivity(UserInvitationCodeActivity.class).setup().get(), "codes");
        shot(Robolectric.buildActivity(SettingsActivity.class).setup().get(), "settings");
        shot(Robolectric.buildActivity(ManageBlockActivity.class).setup().get(), "blocks");
        shot(Robolectric.buildActivity(LoginActivity.class).setup().get(), "login");
        shot(Robolectric.buildActivity(InviteActivity.class).setup().get(), "invite");
        shot(Robolectric.buildActivity(VerificationCodeActivity.class).setup().get(), "verify");
    }
}
