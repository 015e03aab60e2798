/*
 * Tests the settings screen and the four screens it links to (block list, about, encourage,
 * feedback) by building each activity with Robolectric against a server started from JSON by the
 * base class's serve. Each test seeds users, blocks or feedback there, often logs in with
 * loggedInAs, drives views by id through clicks and text, then checks the screen and the server's
 * lists. All reads of the server's fields happen inside synchronized (server). Results that arrive
 * later are checked through waitFor with a named condition rather than right after the click.
 */
package com.velmeto.android.e;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.telephony.TelephonyManager;
import android.view.View;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.ListView;

import com.velmeto.android.resources.DrawableRes;
import com.velmeto.android.resources.ViewIds;
import com.velmeto.android.settingactivity.ManageBlockActivity;
import com.velmeto.android.settingactivity.SettingAboutUsActivity;
import com.velmeto.android.settingactivity.SettingEncourageUsActivity;
import com.velmeto.android.settingactivity.SettingFeedbackUsActivity;
import com.velmeto.android.settingactivity.SettingsActivity;
import com.velmeto.android.useractivity.UserInfoActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

import cn.jpush.android.api.JPushInterface;

/** Jobs T1-T5: settings and its sub-screens against the stand-in server. */
public class SettingsTest extends EBase {
    /**
     * Ann (u1) is the logged-in, active user and has blocked both Bob (u2) and Cid (u3), so the
     * block list opens with two rows in that order.
     */
    static final String DATA = """
        {"users": [{"id": "u1", "token": "tok1", "name": "Ann", "active": true, "qq": "Q1"},
                   {"id": "u2", "token": "tok2", "name": "Bob", "qq": "Q2"}, {"id": "u3", "token": "tok3", "name": "Cid", "qq": "Q3"}],
         "blocks": [{"userid": "u1", "blockuserid": "u2"}, {"userid": "u1", "blockuserid": "u3"}]}""";

    /**
     * Reads, through Robolectric's shadow, the resource id that the ImageButton's current drawable
     * was made from, so a switch's on or off state can be compared with DrawableRes ids.
     */
    static int icon(View v) {
        return shadowOf(((ImageButton) v).getDrawable()).getCreatedFromResId();
    }

    @Test
    public void t1NewsSwitchUnsubscribesAndSubscribesAndIsSaved() throws Exception {
        // The getBoolean default of true in the later check means it can only read false if the
        // activity really wrote the setting.
        serve(DATA);
        loggedInAs("u1", "tok1", "Ann");
        String regId = JPushInterface.getRegistrationID(app());
        // Registers a subscription for Ann's push registration id first, so the switch opens in
        // the on state and turning it off has a subscription to remove.
        server.call("v1/api/subscribe", "{\"token\":\"" + regId + "\",\"name\":\"Ann\",\"userid\":\"u1\"}");
        ActivityController<SettingsActivity> c = Robolectric.buildActivity(SettingsActivity.class).setup();
        View sw = c.get().findViewById(ViewIds.switch_news_remind);
        assertEquals(DrawableRes.icon_switch_on, icon(sw));
        sw.performClick();
        assertEquals(DrawableRes.icon_switch_off, icon(sw));
        // The subscription list is read under the server's lock, the same lock used for every
        // server read in these tests.
        waitFor("unsubscribed", () -> { synchronized (server) { return server.subscriptions.isEmpty(); } });
        // The first activity is torn down completely before the second is built, so the off state
        // must come from the saved preference and not from the old view.
        c.pause().stop().destroy();
        assertFalse(app().getSharedPreferences("app_setting", 0).getBoolean("is_news_remind", true));

        SettingsActivity again = Robolectric.buildActivity(SettingsActivity.class).setup().get();
        View sw2 = again.findViewById(ViewIds.switch_news_remind);
        assertEquals(DrawableRes.icon_switch_off, icon(sw2));
        sw2.performClick();
        assertEquals(DrawableRes.icon_switch_on, icon(sw2));
        // Turning the switch back on must subscribe again with the same user id and the same
        // registration id that were subscribed at the start.
        waitFor("subscribed", () -> { synchronized (server) {
            return server.subscriptions.size() == 1 && "u1".equals(server.subscriptions.get(0).userid)
                    && regId.equals(server.subscriptions.get(0).token); } });
    }

    @Test
    public void t1CacheVersionEggAndLinks() throws Exception {
        serve(DATA);
        // Writes 1 << 20 = 1,048,576 bytes into the image loader's disk cache directory, which the
        // screen must show as 1.00MB and, after clearing, as 0.00MB.
        java.nio.file.Files.write(new java.io.File(com.nostra13.universalimageloader.core.ImageLoader.getInstance().getDiskCache().getDirectory(), "cached").toPath(), new byte[1 << 20]);
        SettingsActivity a = Robolectric.buildActivity(SettingsActivity.class).setup().get();
        assertEquals("1.00MB", text(a.getWindow().getDecorView(), ViewIds.tv_image_cache));
        a.findViewById(ViewIds.tv_clear_cache).performClick();
        assertEquals("0.00MB", text(a.getWindow().getDecorView(), ViewIds.tv_image_cache));
        View version = a.findViewById(ViewIds.current_app_version);
        assertEquals("1.0", text(a.getWindow().getDecorView(), ViewIds.current_app_version));
        // Five clicks on the version label bring up the hidden toast checked next.
        for (int i = 0; i < 5; i++) version.performClick();
        assertEquals("Hi~你发现了个蛋~~", toast());
        // links and screens are parallel arrays: clicking link i must start screen i, and each
        // check takes the next started intent.
        int[] links = {ViewIds.tv_manage_block, ViewIds.rl_setting_about_us, ViewIds.rl_setting_encourage_us, ViewIds.rl_setting_feedback_us};
        Class<?>[] screens = {ManageBlockActivity.class, SettingAboutUsActivity.class, SettingEncourageUsActivity.class, SettingFeedbackUsActivity.class};
        for (int i = 0; i < links.length; i++) {
            a.findViewById(links[i]).performClick();
            assertEquals(screens[i].getName(), nextStarted(a).getComponent().getClassName());
        }
        a.findViewById(ViewIds.ibtn_back).performClick();
        assertTrue(a.isFinishing());
    }

    /**
     * Like icon, but for the profile ImageView inside a block-list row.
     */
    static int avatar(View row) {
        return shadowOf(((ImageView) row.findViewById(ViewIds.iv_profile)).getDrawable()).getCreatedFromResId();
    }

    /**
     * Builds the block screen and returns once its list has exactly n rows, since the block list
     * arrives after setup returns.
     */
    ManageBlockActivity openBlocks(int n) {
        ManageBlockActivity a = Robolectric.buildActivity(ManageBlockActivity.class).setup().get();
        waitFor("block list", () -> rows(a.findViewById(ViewIds.lv_main)) == n);
        return a;
    }

    @Test
    public void t2UnblockDropsTheRowOnScreenAndServerAndAvatarOpensTheProfile() throws Exception {
        serve(DATA);
        // Only Bob gets a header image, served from the app's logo file, so his row shows a loaded
        // picture and Cid's shows the default avatar.
        synchronized (server) { // Bob has a picture, Cid none
            server.user("u2").header = "bob.png";
            server.images.put("bob.png", java.nio.file.Files.readAllBytes(java.nio.file.Paths.get("src/main/res/drawable/a_logo.png")));
        }
        loggedInAs("u1", "tok1", "Ann");
        ManageBlockActivity a = openBlocks(2);
        assertEquals("已屏蔽 2 人", text(a.getWindow().getDecorView(), ViewIds.tv_block_num));
        ListView list = a.findViewById(ViewIds.lv_main);
        assertEquals("Bob", text(child(list, 0), ViewIds.tv_name));
        // The picture loads after the row appears, so the test waits until the row's drawable is
        // no longer the default avatar.
        waitFor("Bob's picture", () -> avatar(child(list, 0)) != DrawableRes.icon_default_avatar);
        // Unblocking Bob must remove his row, lower the count to 1 and leave the server holding
        // only the block of u3.
        child(list, 0).findViewById(ViewIds.btn_unblock).performClick();
        waitFor("unblocked", () -> rows(list) == 1);
        assertEquals(DrawableRes.icon_default_avatar, avatar(child(list, 0))); // Cid's row, in the view that showed Bob
        assertEquals("解除屏蔽某人成功", toast());
        assertEquals("已屏蔽 1 人", text(a.getWindow().getDecorView(), ViewIds.tv_block_num));
        synchronized (server) {
            assertEquals(1, server.blocks.size());
            assertEquals("u3", server.blocks.get(0).blockuserid);
        }
        // The avatar of the remaining row opens that user's profile, with the blocked user's id
        // (u3) passed as user_id.
        child(list, 0).findViewById(ViewIds.iv_profile).performClick();
        Intent profile = nextStarted(a);
        assertEquals(UserInfoActivity.class.getName(), profile.getComponent().getClassName());
        assertEquals("u3", profile.getStringExtra("user_id"));
    }

    @Test
    public void t2UnblockFailureKeepsTheRow() throws Exception {
        serve(DATA);
        loggedInAs("u1", "tok1", "Ann");
        ManageBlockActivity a = openBlocks(2);
        // The token changes only after the list has loaded, so only the unblock request is
        // refused.
        synchronized (server) { server.user("u1").token = "expired"; }
        ListView list = a.findViewById(ViewIds.lv_main);
        child(list, 0).findViewById(ViewIds.btn_unblock).performClick();
        // The toast carries the server's status code 1 after its prefix, and neither the row nor
        // the server's two blocks may be removed.
        waitFor("failure toast", () -> toast().startsWith("解除屏蔽某人失败：1"));
        assertEquals(2, rows(list));
        synchronized (server) { assertEquals(2, server.blocks.size()); }
    }

    @Test
    public void t2EmptyBlockListSaysSo() throws Exception {
        // The data has no blocks at all, so the screen must show a count of zero and show the
        // empty-list toast.
        serve("{\"users\": [{\"id\": \"u1\", \"token\": \"tok1\", \"name\": \"Ann\", \"active\": true}]}");
        loggedInAs("u1", "tok1", "Ann");
        ManageBlockActivity a = Robolectric.buildActivity(ManageBlockActivity.class).setup().get();
        waitFor("count", () -> "已屏蔽 0 人".equals(text(a.getWindow().getDecorView(), ViewIds.tv_block_num)));
        assertEquals("O(∩_∩)O哈哈~,你还没有屏蔽过任何人", toast());
    }

    @Test
    public void t3AboutUsLoadsTheAboutPage() {
        SettingAboutUsActivity a = Robolectric.buildActivity(SettingAboutUsActivity.class).setup().get();
        WebView web = a.findViewById(ViewIds.wv_aboutus);
        // The about screen puts no request to the server; it only loads the fixed about page into
        // its web view.
        assertEquals("http://www.skirtshop.example/aboutus.html", shadowOf(web).getLastLoadedUrl());
    }

    @Test
    public void t4EncourageUsCopiesTheAccount() {
        SettingEncourageUsActivity a = Robolectric.buildActivity(SettingEncourageUsActivity.class).setup().get();
        // The rate row only shows a not-yet-done toast; the money row copies the shown account
        // label to the clipboard and confirms it with a toast.
        a.findViewById(ViewIds.ll_rate).performClick();
        assertEquals("我还没做！QAQ", toast());
        a.findViewById(ViewIds.ll_money).performClick();
        ClipboardManager clipboard = (ClipboardManager) app().getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals(text(a.getWindow().getDecorView(), ViewIds.money_account), clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        assertTrue(toast().startsWith("支付宝账号已复制"));
    }

    /**
     * Sets a fixed device id on the telephony shadow before building the screen, so the feedback
     * can be matched to it on the server.
     */
    SettingFeedbackUsActivity openFeedback() {
        shadowOf((TelephonyManager) app().getSystemService(Context.TELEPHONY_SERVICE)).setDeviceId("860000000000001");
        return Robolectric.buildActivity(SettingFeedbackUsActivity.class).setup().get();
    }

    @Test
    public void t5FeedbackReachesTheServerAndTheScreenCloses() throws Exception {
        serve(DATA);
        loggedInAs("u1", "tok1", "Ann");
        SettingFeedbackUsActivity a = openFeedback();
        View publish = a.findViewById(ViewIds.tv_publish);
        // The send button stays hidden until the feedback box holds text.
        assertEquals(View.GONE, publish.getVisibility());
        ((EditText) a.findViewById(ViewIds.et_feedback)).setText("crash on save");
        assertEquals(View.VISIBLE, publish.getVisibility());
        publish.performClick();
        // The feedback record must carry the text, Ann's id and name, and the device id set in
        // openFeedback.
        waitFor("feedback", () -> { synchronized (server) { return server.feedback.size() == 1; } });
        synchronized (server) {
            assertEquals("crash on save", server.feedback.get(0).text);
            assertEquals("u1", server.feedback.get(0).userid);
            assertEquals("Ann", server.feedback.get(0).username);
            assertEquals("860000000000001", server.feedback.get(0).device);
        }
        // The thank-you message is shown in a dialog, so the test waits for the latest dialog to
        // be showing and then reads its message view.
        waitFor("message", () -> org.robolectric.shadows.ShadowDialog.getLatestDialog() != null
                && org.robolectric.shadows.ShadowDialog.getLatestDialog().isShowing());
        assertEquals("感谢你的反馈！", text(org.robolectric.shadows.ShadowDialog.getLatestDialog().getWindow().getDecorView(), ViewIds.float_message_text));
        waitFor("screen closes after 2.5 s", a::isFinishing);
    }

    @Test
    public void t5EmptyFeedbackCannotBeSentAndARefusalShowsTheFailure() throws Exception {
        // No user is logged in here, so the only feedback field that can be checked is the text.
        serve(DATA);
        SettingFeedbackUsActivity a = openFeedback();
        EditText text = a.findViewById(ViewIds.et_feedback);
        View publish = a.findViewById(ViewIds.tv_publish);
        // Typing and then clearing runs the text handler both ways, so the button ends hidden
        // again after having been shown.
        text.setText("x");
        text.setText("");
        assertEquals(View.GONE, publish.getVisibility());
        publish.performClick(); // were it reachable, the server refuses the empty text with status 1
        waitFor("message", () -> org.robolectric.shadows.ShadowDialog.getLatestDialog() != null
                && org.robolectric.shadows.ShadowDialog.getLatestDialog().isShowing());
        assertEquals("反馈失败", text(org.robolectric.shadows.ShadowDialog.getLatestDialog().getWindow().getDecorView(), ViewIds.float_message_text));
        // The refused request must leave the server's feedback list empty.
        synchronized (server) { assertTrue(server.feedback.isEmpty()); }
    }
}
