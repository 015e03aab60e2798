/*
 * Walks the login paths. LoginActivity starts QQAuthActivity or WBAuthActivity for a result, and
 * the auth screen logs in against the server, saves the session and subscribes the push
 * registration id. LoginActivity closes only when the returned intent carries auth_result true.
 * Each screen is built from the intent the previous one started, so the chain follows the app's
 * own order, and verified(...) must run before LoginActivity is created because it decides whether
 * the verification pager opens first. The server JSON seeds users and invitation codes, and its
 * lists are read under its lock.
 */
package com.velmeto.android.e;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.support.v4.view.ViewPager;
import android.view.KeyEvent;
import android.widget.EditText;
import android.widget.ListView;

import com.sina.weibo.sdk.auth.sso.SsoHandler;
import com.tencent.connect.UserInfo;
import com.tencent.tauth.Tencent;
import com.tencent.tauth.UiError;
import com.velmeto.android.authactivity.QQAuthActivity;
import com.velmeto.android.authactivity.WBAuthActivity;
import com.velmeto.android.commonresource.UserSession;
import com.velmeto.android.commonresource.listener.LoginStateListener;
import com.velmeto.android.data.cache.AppSession;
import com.velmeto.android.homeactivity.HomeActivity;
import com.velmeto.android.loginactivity.LoginActivity;
import com.velmeto.android.resources.ViewIds;
import com.velmeto.android.settingactivity.SettingsActivity;
import com.velmeto.android.splashactivity.InviteActivity;
import com.velmeto.android.splashactivity.VerificationCodeActivity;
import com.velmeto.android.useractivity.UserInfoActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import cn.jpush.android.api.JPushInterface;

/** Jobs L1-L5: login with QQ and Weibo, the invitation code, the verification pager. */
public class LoginTest extends EBase {
    /**
     * The user is linked to the QQ open id the Tencent class reports, so QQ login finds an
     * existing active account.
     */
    static final String QQ_ACTIVE = "{\"users\": [{\"id\": \"u1\", \"token\": \"tok1\", \"name\": \"Ann\", \"active\": true, \"qq\": \""
            + Tencent.OPEN_ID + "\"}]}";
    /**
     * No user is linked to the QQ id, so login creates a new inactive one, and the code AB12 owned
     * by u1 is the valid invitation.
     */
    static final String QQ_NEW = "{\"users\": [{\"id\": \"u1\", \"token\": \"tok1\", \"name\": \"Ann\", \"active\": true}],"
            + " \"codes\": [{\"key\": \"AB12\", \"userid\": \"u1\"}]}";

    static void verified(boolean v) {
        // has_verified in app_setting decides whether LoginActivity first starts
        // VerificationCodeActivity; l5 sets it false, the other tests set it true.
        app().getSharedPreferences("app_setting", 0).edit().putBoolean("has_verified", v).commit();
    }

    static SharedPreferences session() {
        return app().getSharedPreferences("com.velmeto.android.commonresource_setting", 0);
    }

    /** LoginActivity's button starts the auth screen for a result; the auth screen runs as started. */
    static ShadowActivity.IntentForResult tap(LoginActivity login, int button) {
        login.findViewById(button).performClick();
        // getNext consumes the request, so each tap's intent can be taken only once.
        return shadowOf(login).getNextStartedActivityForResult();
    }

    static boolean authResult(Activity auth) {
        // Both checks are needed: a cancelled or failed auth still finishes with RESULT_OK, and
        // only the extra tells success from failure.
        return shadowOf(auth).getResultCode() == Activity.RESULT_OK
                && shadowOf(auth).getResultIntent().getBooleanExtra("auth_result", false);
    }

    @Test
    public void l1LoggedOutLikeOpensLoginWhichStartsQQOrWeiboAndClosesOnSuccess() throws Exception {
        serve(UserPagesTest.PEOPLE);
        verified(true);
        UserInfoActivity profile = UserPagesTest.open(UserInfoActivity.class,
                new Intent(app(), UserInfoActivity.class).putExtra("user_id", "u2"));
        ListView looks = (ListView) UserPagesTest.listOf(profile, ViewIds.lv_main, 3);
        // Liking while logged out must open LoginActivity instead of sending a like.
        child(looks, 0).findViewById(ViewIds.like).performClick();
        Intent open = nextStarted(profile);
        assertEquals(LoginActivity.class.getName(), open.getComponent().getClassName());

        LoginActivity login = Robolectric.buildActivity(LoginActivity.class, open).setup().get();
        assertNull(nextStarted(login)); // verified: no pager
        ShadowActivity.IntentForResult qq = tap(login, ViewIds.ibtn_login_qq);
        assertEquals(QQAuthActivity.class.getName(), qq.intent.getComponent().getClassName());
        // The Weibo button is checked only for the screen it starts; the QQ request is the one
        // answered below.
        assertEquals(WBAuthActivity.class.getName(), tap(login, ViewIds.ibtn_login_weibo).intent.getComponent().getClassName());
        // The same QQ request is answered twice: a false result leaves LoginActivity open, and a
        // true one closes it.
        shadowOf(login).receiveResult(qq.intent, Activity.RESULT_OK, new Intent().putExtra("auth_result", false));
        assertFalse(login.isFinishing());
        shadowOf(login).receiveResult(qq.intent, Activity.RESULT_OK, new Intent().putExtra("auth_result", true));
        assertTrue(login.isFinishing());
    }

    @Test
    public void l2QQLoginWithAnActiveAccountSavesTheSessionWhichSurvivesARestart() throws Exception {
        serve(QQ_ACTIVE);
        verified(true);
        ActivityController<LoginActivity> lc = Robolectric.buildActivity(LoginActivity.class).setup();
        ShadowActivity.IntentForResult qq = tap(lc.get(), ViewIds.ibtn_login_qq);
        // The auth screen is built from LoginActivity's own request, so it sees the same extras.
        ActivityController<QQAuthActivity> ac = Robolectric.buildActivity(QQAuthActivity.class, qq.intent).setup();
        QQAuthActivity auth = ac.get();
        waitFor("QQ login", auth::isFinishing);
        assertTrue(authResult(auth));
        assertEquals("登录成功", toast());
        assertTrue(UserSession.getInstance().isLoggedIn());
        assertEquals("tok1", AppSession.getInstance().getToken());
        assertEquals("u1", session().getString("user_id", ""));
        assertEquals("tok1", session().getString("user_token", ""));
        synchronized (server) {
            assertEquals(1, server.subscriptions.size());
            // The subscription carries the device's push registration id and the logged-in user.
            assertEquals(JPushInterface.getRegistrationID(app()), server.subscriptions.get(0).token);
            assertEquals("u1", server.subscriptions.get(0).userid);
        }
        // Handing the auth result back closes LoginActivity, as in l1.
        shadowOf(lc.get()).receiveResult(qq.intent, shadowOf(auth).getResultCode(), shadowOf(auth).getResultIntent());
        assertTrue(lc.get().isFinishing());
        ac.pause().stop().destroy();
        ShadowToast.reset();
        boolean[] told = {false};
        // The listener only records that a result arrived, so the wait below does not depend on
        // toasts.
        UserSession.getInstance().addListener(new LoginStateListener() {
            public void onStateChanged(boolean logout) { }
            public void onResult(boolean success, int code, String msg) { told[0] = true; }
        });
        UserSession.getInstance().addPush(JPushInterface.getRegistrationID(app()), "Ann", "u1"); // news reminders on again
        waitFor("push answer", () -> told[0]);
        // The destroyed QQ screen no longer hears the push result, so it shows no toast.
        assertNull(toast()); // the closed QQ screen is no longer told
        lc.pause().stop().destroy();
        assertTrue(app().getSharedPreferences("app_setting", 0).getBoolean("has_verified", false));

        // Resetting the singleton through reflection drops every in-memory login, so what follows
        // can only come from the saved preferences.
        java.lang.reflect.Field instance = UserSession.class.getDeclaredField("instance");
        instance.setAccessible(true);
        instance.set(null, null); // a new process: only the saved session is left
        // A token different from tok1, so reading tok1 back proves the session was reloaded.
        AppSession.getInstance().setToken("none");
        // Creating any screen restores the session; SettingsActivity is used here.
        Robolectric.buildActivity(SettingsActivity.class).setup();
        assertTrue(UserSession.getInstance().isLoggedIn());
        assertEquals("Ann", UserSession.getInstance().getUserInfo().getName());
        assertEquals("tok1", AppSession.getInstance().getToken());
    }

    @Test
    public void l2l4NewQQAccountNeedsAnInvitationCodeWrongThenRight() throws Exception {
        serve(QQ_NEW);
        verified(true);
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        QQAuthActivity auth = Robolectric.buildActivity(QQAuthActivity.class, tap(login, ViewIds.ibtn_login_qq).intent).setup().get();
        Intent[] started = new Intent[1];
        // The array lets the lambda keep the intent it found while the wait repeats.
        waitFor("invite screen", () -> (started[0] = nextStarted(auth)) != null
                && InviteActivity.class.getName().equals(started[0].getComponent().getClassName()));
        Intent invite = started[0];
        String token;
        synchronized (server) {
            assertEquals(2, server.users.size());
            assertEquals(UserInfo.NICKNAME, server.users.get(1).name);
            // The new account is created with the QQ nickname and stays inactive until a code is
            // accepted.
            assertFalse(server.users.get(1).active);
            token = server.users.get(1).token;
        }
        assertEquals(token, invite.getStringExtra("user_token"));
        // No session is saved before the invitation code is accepted.
        assertFalse(UserSession.getInstance().isLoggedIn());

        InviteActivity inv = Robolectric.buildActivity(InviteActivity.class, invite).setup().get();
        int[] boxes = {ViewIds.et_code1, ViewIds.et_code2, ViewIds.et_code3, ViewIds.et_code4};
        // Filling the fourth box sends the code; the wrong code is refused and all boxes are
        // cleared.
        for (int b : boxes) ((EditText) inv.findViewById(b)).setText("0");
        waitFor("refusal", () -> "邀请码无效".equals(toast()));
        for (int b : boxes) assertEquals("", ((EditText) inv.findViewById(b)).getText().toString());
        ((EditText) inv.findViewById(ViewIds.et_code1)).setText("A");
        assertTrue(inv.findViewById(ViewIds.et_code2).isFocused()); // focus moves on
        ((EditText) inv.findViewById(ViewIds.et_code2)).setText("B");
        // DEL pressed on the screen clears every box, not only the last one filled.
        inv.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_DEL)); // DEL clears all
        for (int b : boxes) assertEquals("", ((EditText) inv.findViewById(b)).getText().toString());
        String code = "AB12";
        for (int i = 0; i < 4; i++) ((EditText) inv.findViewById(boxes[i])).setText(code.substring(i, i + 1));
        // A right code finishes both the invite screen and the QQ screen that opened it.
        waitFor("login", () -> auth.isFinishing() && inv.isFinishing());
        assertTrue(authResult(auth));
        synchronized (server) {
            assertTrue(server.users.get(1).active);
            // The code is marked as used by the new account, and the account becomes active.
            assertEquals(server.users.get(1).id, server.codes.get(0).usedby);
        }
        assertEquals(UserInfo.NICKNAME, UserSession.getInstance().getUserInfo().getName());
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        assertEquals(UserInfo.NICKNAME, text(home.getWindow().getDecorView(), ViewIds.tv_name_main));
    }

    @Test
    public void l2ACancelledOrFailedQQAuthorizationClosesWithAFailedResult() throws Exception {
        serve(QQ_ACTIVE);
        verified(true);
        // With no open id, the Tencent instance has no session, so login goes through the page the
        // next flags steer.
        Tencent.createInstance("YOUR_QQ_APP_ID", app()).setOpenId(null); // no QQ session yet: QQ asks the user
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        ShadowActivity.IntentForResult qq = tap(login, ViewIds.ibtn_login_qq);
        Tencent.cancelNextLogin = true; // the user backs out of QQ's page
        ActivityController<QQAuthActivity> ac = Robolectric.buildActivity(QQAuthActivity.class, qq.intent).setup();
        waitFor("cancel", ac.get()::isFinishing);
        assertEquals(Activity.RESULT_OK, shadowOf(ac.get()).getResultCode());
        assertFalse(authResult(ac.get()));
        assertEquals("已取消登录", toast());
        // A failed result leaves LoginActivity open, so the user can try again.
        shadowOf(login).receiveResult(qq.intent, shadowOf(ac.get()).getResultCode(), shadowOf(ac.get()).getResultIntent());
        assertFalse(login.isFinishing());
        ac.pause().stop().destroy();

        Tencent.failNextLogin = new UiError("network down"); // QQ's page fails
        ac = Robolectric.buildActivity(QQAuthActivity.class, tap(login, ViewIds.ibtn_login_qq).intent).setup();
        waitFor("error", ac.get()::isFinishing);
        assertEquals(Activity.RESULT_OK, shadowOf(ac.get()).getResultCode());
        assertFalse(authResult(ac.get()));
        assertEquals("Auth exception : network down", toast());
        ac.pause().stop().destroy();
    }

    @Test
    public void l2AReplyWithoutTheUserShowsTheServersMessage() throws Exception {
        serve(QQ_ACTIVE);
        Tencent tencent = Tencent.createInstance("YOUR_QQ_APP_ID", app());
        tencent.setAccessToken(Tencent.ACCESS_TOKEN, Tencent.EXPIRES_IN);
        // An access token with an empty open id makes the server answer without a user.
        tencent.setOpenId(""); // a session without an open id: the server cannot create the user
        try {
            QQAuthActivity auth = Robolectric.buildActivity(QQAuthActivity.class).setup().get();
            waitFor("server message", () -> "no qq id".equals(toast()));
            assertEquals("", session().getString("user_id", ""));
            // The auth screen stays open and nothing is saved or subscribed when the reply names
            // no user.
            assertFalse(auth.isFinishing());
            synchronized (server) { assertTrue(server.subscriptions.isEmpty()); }
        } finally {
            // Runs even when an assertion fails, putting the shared instance's open id back to
            // null.
            tencent.setOpenId(null);
        }
    }

    @Test
    public void l2WithoutAPushRegistrationIdTheLoginSubscribesNothingAndSaysSo() throws Exception {
        serve(QQ_ACTIVE);
        verified(true);
        java.lang.reflect.Field registered = JPushInterface.class.getDeclaredField("registered");
        registered.setAccessible(true);
        // With the flag set to false, no registration id is available when the login finishes.
        registered.set(null, false); // the device has not registered with the push service yet
        Robolectric.buildActivity(QQAuthActivity.class).setup();
        waitFor("push toast", () -> "增加消息推送失败T T".equals(toast()));
        // The login itself still succeeds and is saved, and only the push step is skipped with a
        // toast.
        assertEquals("tok1", session().getString("user_token", ""));
        synchronized (server) { assertTrue(server.subscriptions.isEmpty()); }
    }

    @Test
    public void l3WeiboLoginReachesUsersShowAndLogsIn() throws Exception {
        // Bob's account is linked to the Weibo uid that SsoHandler reports.
        serve("{\"users\": [{\"id\": \"u2\", \"token\": \"tok2\", \"name\": \"Bob\", \"active\": true, \"weibo\": \""
                + SsoHandler.UID + "\"}]}");
        verified(true);
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        WBAuthActivity auth = Robolectric.buildActivity(WBAuthActivity.class, tap(login, ViewIds.ibtn_login_weibo).intent).setup().get();
        waitFor("Weibo login", auth::isFinishing);
        assertTrue(authResult(auth));
        assertEquals("u2", session().getString("user_id", ""));
        assertEquals("weibo", session().getString("platform", ""));
        // The Weibo access token is kept in its own preferences file, apart from the session.
        assertEquals(SsoHandler.ACCESS_TOKEN, app().getSharedPreferences("weibo_access_token", 0).getString("access_token", ""));
        synchronized (server) { assertEquals("u2", server.subscriptions.get(0).userid); }
    }

    @Test
    public void l5UnverifiedLoginShowsTheWelcomeAndCodePagesFirst() {
        // No server is started here, because the pager makes no requests.
        verified(false);
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        // An unverified device gets the pager as soon as LoginActivity is created, without any
        // tap.
        Intent pager = nextStarted(login);
        assertEquals(VerificationCodeActivity.class.getName(), pager.getComponent().getClassName());
        VerificationCodeActivity v = Robolectric.buildActivity(VerificationCodeActivity.class, pager).setup().get();
        ViewPager vp = v.findViewById(ViewIds.vp_verificationcode);
        assertEquals(0, vp.getCurrentItem());
        v.findViewById(ViewIds.btn_nextstep).performClick();
        assertEquals(1, vp.getCurrentItem());
        v.findViewById(ViewIds.tv_done).performClick();
        assertTrue(v.isFinishing());
        // Finishing the pager returns to LoginActivity, which stays open for the actual login.
        assertFalse(login.isFinishing());
    }
}
