/*
 * Tests the user pages (a profile, favourites, own looks and repos, reminders, invitation codes
 * and the messages list) by building each activity with Robolectric against server data from
 * serve. The helpers open an activity with or without an intent, wait until a list by id holds an
 * exact row count, and click a row to capture the intent it starts; most tests chain them and then
 * check the started class and its extras. The @Before method resets two item caches between tests.
 * One test also logs out and logs in a second account to check that cached likes, favourites and
 * lists do not carry over between users.
 */
package com.velmeto.android.e;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlarmManager;
import android.app.AlertDialog;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.ListView;
import android.widget.PopupWindow;

import com.tencent.tauth.Tencent;
import com.velmeto.android.authactivity.QQAuthActivity;
import com.velmeto.android.commonresource.UserSession;
import com.velmeto.android.commonresource.handmark.pulltorefresh.library.PullToRefreshListView;
import com.velmeto.android.commonresource.push.LocalNotifier;
import com.velmeto.android.data.cache.DressingItemCache;
import com.velmeto.android.data.cache.FavIdCache;
import com.velmeto.android.data.cache.LikedIdCache;
import com.velmeto.android.data.cache.UpcomingItemCache;
import com.velmeto.android.detailactivity.DailyLookDetailActivity;
import com.velmeto.android.detailactivity.GoodsDetailActivity;
import com.velmeto.android.detailactivity.RepoDetailActivity;
import com.velmeto.android.homeactivity.HomeActivity;
import com.velmeto.android.messageactivity.MessageActivity;
import com.velmeto.android.reportactivity.ReportActivity;
import com.velmeto.android.resources.ViewIds;
import com.velmeto.android.detailactivity.PictureSpoilerActivity;
import com.velmeto.android.useractivity.UserDailyLookActivity;
import com.velmeto.android.useractivity.UserFavActivity;
import com.velmeto.android.useractivity.UserInfoActivity;
import com.velmeto.android.useractivity.UserInvitationCodeActivity;
import com.velmeto.android.useractivity.UserReminderActivity;
import com.velmeto.android.useractivity.UserRepoActivity;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowAlertDialog;

import stubserver.Backend;

/** Jobs U1-U6: the user pages, through their activities against the stand-in server. */
public class UserPagesTest extends EBase {
    /**
     * Ann (u1) owns the favourites, reminders and codes; Bob (u2) wrote three looks (p1-p3) and
     * two repos (p4, p5). g2 is the only marked goods item, and CD34 is the only code already
     * used.
     */
    static final String PEOPLE = """
        {"users": [{"id": "u1", "token": "tok1", "name": "Ann", "active": true, "qq": "Q1"},
                   {"id": "u2", "token": "tok2", "name": "Bob", "active": true, "qq": "Q2"}],
         "goods": [{"id": "g1", "title": "Sailor dress", "brand": "japan", "images": ["g1.png"]},
                   {"id": "g2", "title": "Preview set", "brand": "china", "type": "immature", "mark": true}],
         "posts": [{"id": "p1", "type": "dressup", "userid": "u2", "content": "look 1", "images": "a.png"},
                   {"id": "p2", "type": "dressup", "userid": "u2", "content": "look 2", "images": "b.png"},
                   {"id": "p3", "type": "dressup", "userid": "u2", "content": "look 3", "images": "c.png"},
                   {"id": "p4", "type": "repo", "userid": "u2", "content": "repo 1", "images": "d.png", "item": "Shop"},
                   {"id": "p5", "type": "repo", "userid": "u2", "content": "repo 2", "images": "e.png", "item": "Shop"}],
         "favorites": [{"userid": "u1", "type": "dressup", "id": "p1"}, {"userid": "u1", "type": "dressup", "id": "p2"},
                       {"userid": "u1", "type": "dress", "id": "g1"}],
         "reminders": [{"userid": "u1", "dressid": "g1"}, {"userid": "u1", "dressid": "g2"}],
         "codes": [{"key": "AB12", "userid": "u1"}, {"key": "CD34", "userid": "u1", "isactive": true, "usedby": "u2"}]}""";

    @Before
    public void freshFavouriteLists() { // the tests share a JVM, and saved sessions switch users without a login
        UpcomingItemCache.reset();
        DressingItemCache.reset();
    }

    /**
     * A null intent is replaced by a plain intent for the class itself.
     */
    static <T extends android.app.Activity> T open(Class<T> cls, Intent intent) {
        return Robolectric.buildActivity(cls, intent == null ? new Intent(app(), cls) : intent).setup().get();
    }

    /**
     * Finds the view by id again on every check because it may not exist yet, and returns once it
     * exists and has exactly n rows; a count of 0 waits for an empty list.
     */
    static View listOf(android.app.Activity a, int id, int n) {
        View root = a.getWindow().getDecorView();
        waitFor(n + " rows", () -> root.findViewById(id) != null && rows(root.findViewById(id)) == n);
        return root.findViewById(id);
    }

    /**
     * Passes the position as the row id too, then returns the intent that the click started, or
     * null if none was.
     */
    static Intent clickRow(android.app.Activity a, View list, int position) {
        ListView l = (ListView) list;
        l.performItemClick(child(l, position), position, position);
        return nextStarted(a);
    }

    /**
     * Opens the profile for userId and waits until the name field is filled, which marks the
     * profile as loaded.
     */
    UserInfoActivity openProfile(String userId) {
        UserInfoActivity a = open(UserInfoActivity.class, new Intent(app(), UserInfoActivity.class).putExtra("user_id", userId));
        waitFor("profile", () -> text(a.getWindow().getDecorView(), ViewIds.tv_name).length() > 0);
        return a;
    }

    @Test
    public void u1ProfileShowsLooksAndReposAndBlocksAndReports() throws Exception {
        serve(PEOPLE);
        loggedInAs("u1", "tok1", "Ann");
        UserInfoActivity a = openProfile("u2");
        View root = a.getWindow().getDecorView();
        assertEquals("Bob", text(root, ViewIds.tv_name));
        // The counts come from Bob's posts: three of type dressup and two of type repo.
        assertEquals("搭配 3", text(root, ViewIds.tv_dailylook));
        assertEquals("晒单 2", text(root, ViewIds.tv_repo_x));
        listOf(a, ViewIds.lv_main, 3);
        View sticky = root.findViewById(ViewIds.ll_tab_switch_x);
        assertEquals(View.GONE, sticky.getVisibility());
        // Window focus is signalled before the header height is read, and the test depends on that
        // height when checking the sticky tab bar.
        a.onWindowFocusChanged(true);
        int header = root.findViewById(ViewIds.userinfo_user).getHeight();
        // One pixel past the header shows the sticky tab bar, and scrolling back to exactly the
        // header height hides it, so the edge is strictly greater than the height.
        root.findViewById(ViewIds.sv_main).scrollTo(0, header + 1);
        assertEquals(View.VISIBLE, sticky.getVisibility());
        root.findViewById(ViewIds.sv_main).scrollTo(0, header);
        assertEquals(View.GONE, sticky.getVisibility());
        root.findViewById(ViewIds.repo).performClick();
        // After switching to the repo tab the list must hold Bob's two repos, and the first opens
        // the repo detail.
        Intent detail = clickRow(a, listOf(a, ViewIds.lv_main, 2), 0);
        assertEquals(RepoDetailActivity.class.getName(), detail.getComponent().getClassName());

        root.findViewById(ViewIds.ibtn_more).performClick();
        // The more button opens a popup whose block and report buttons act on the shown user.
        PopupWindow popup = shadowOf((android.app.Application) app()).getLatestPopupWindow();
        assertTrue(popup.isShowing());
        popup.getContentView().findViewById(ViewIds.btn_shield_user).performClick();
        waitFor("block", () -> "已屏蔽该用户".equals(toast()));
        synchronized (server) {
            assertEquals(1, server.blocks.size());
            assertEquals("u2", server.blocks.get(0).blockuserid);
        }
        popup.getContentView().findViewById(ViewIds.btn_report_user).performClick();
        Intent report = nextStarted(a);
        assertEquals(ReportActivity.class.getName(), report.getComponent().getClassName());
        assertEquals("u2", report.getStringExtra("report_user_id"));
    }

    @Test
    public void u1BlockRefusedByTheServerToastsTheFailure() throws Exception {
        serve(PEOPLE);
        // With nobody logged in the server refuses the block, so a failure toast must appear and
        // the server's block list must stay empty.
        UserInfoActivity a = openProfile("u2"); // logged out: the server answers status 1
        a.getWindow().getDecorView().findViewById(ViewIds.ibtn_more).performClick();
        shadowOf((android.app.Application) app()).getLatestPopupWindow().getContentView()
                .findViewById(ViewIds.btn_shield_user).performClick();
        waitFor("failure toast", () -> "屏蔽失败".equals(toast()));
        synchronized (server) { assertTrue(server.blocks.isEmpty()); }
    }

    @Test
    public void u2FavouritesListGoodsLooksAndRepos() throws Exception {
        serve(PEOPLE);
        // Adds 39 looks by Bob to Ann's favourites; with p1 and p2 that makes 41, one more than
        // the first page of 40.
        synchronized (server) { // 41 looks: two pages of 40
            for (int i = 0; i < 39; i++) {
                Backend.Fav f = new Backend.Fav();
                f.userid = "u1"; f.type = "dressup"; f.id = server.post("tok2", "dressup", "look", "a.png", null);
                server.favorites.add(f);
            }
        }
        loggedInAs("u1", "tok1", "Ann");
        UserFavActivity a = open(UserFavActivity.class, null);
        // The goods tab opens first with g1 as its only row, and its id is passed as
        // dress_detail_id.
        Intent goods = clickRow(a, listOf(a, ViewIds.lv_main, 1), 0);
        assertEquals(GoodsDetailActivity.class.getName(), goods.getComponent().getClassName());
        assertEquals("g1", goods.getStringExtra("dress_detail_id"));
        a.findViewById(ViewIds.dailylook).performClick();
        ListView looks = (ListView) listOf(a, ViewIds.lv_main, 40);
        Intent look = clickRow(a, looks, 1);
        assertEquals(DailyLookDetailActivity.class.getName(), look.getComponent().getClassName());
        // Selecting row 39, the last of the first page, and laying out the list loads the second
        // page, bringing the list to 41 rows.
        looks.setSelection(39);
        child(looks, 0); // the layout tells the scroll listener that the last row shows
        listOf(a, ViewIds.lv_main, 41);
        a.findViewById(ViewIds.repo).performClick();
        // Ann has no favourite repos in this data, so the repo tab must end empty and show the
        // empty view.
        listOf(a, ViewIds.lv_main, 0);
        assertEquals(View.VISIBLE, a.findViewById(ViewIds.empty_text).getVisibility());
    }

    @Test
    public void u2AfterALogoutTheNextAccountSeesOnlyItsOwnFavouritesAndMessages() throws Exception {
        // Bob's qq is set to Tencent.OPEN_ID, so the QQ login later in the test maps to Bob (u2).
        serve("""
            {"users": [{"id": "u1", "token": "tok1", "name": "Ann", "active": true},
                       {"id": "u2", "token": "tok2", "name": "Bob", "active": true, "qq": "%s"}],
             "goods": [{"id": "g1", "title": "Sailor dress"}, {"id": "g3", "title": "Lolita set"}],
             "posts": [{"id": "p1", "userid": "u2"}, {"id": "p2", "userid": "u2"}, {"id": "p3", "userid": "u1"},
                       {"id": "p4", "type": "repo", "userid": "u2", "item": "Shop"},
                       {"id": "p5", "type": "repo", "userid": "u1", "item": "Shop"}],
             "favorites": [{"userid": "u1", "type": "dress", "id": "g1"}, {"userid": "u1", "type": "dressup", "id": "p1"},
                           {"userid": "u1", "type": "dressup", "id": "p2"}, {"userid": "u1", "type": "repo", "id": "p4"},
                           {"userid": "u2", "type": "dress", "id": "g3"}, {"userid": "u2", "type": "dressup", "id": "p3"},
                           {"userid": "u2", "type": "repo", "id": "p5"}],
             "likes": [{"userid": "u1", "feedid": "p1"}],
             "notifications": [{"kind": "comment", "targetuserid": "u1", "time": "1"},
                               {"kind": "comment", "targetuserid": "u1", "time": "2"},
                               {"kind": "comment", "targetuserid": "u2", "time": "3"}]}""".formatted(Tencent.OPEN_ID));
        loggedInAs("u1", "tok1", "Ann");
        // Ann has one goods, two looks (p1, p2), one repo (p4) and two comments aimed at her.
        favouritesAndComments(1, 2, 1, 2); // Ann's
        // Home is built only so that it fills the like and favourite caches with Ann's marks; the
        // next wait proves p1 is marked in both.
        Robolectric.buildActivity(HomeActivity.class).setup().destroy(); // Home loads Ann's like and favourite marks
        waitFor("Ann's marks", () -> LikedIdCache.getInstance().contains("p1") && FavIdCache.getInstance().contains("p1"));
        UserSession.getInstance().logout(app()); // the drawer's logout
        LoginTest.verified(true);
        Robolectric.buildActivity(QQAuthActivity.class).setup(); // Bob logs in with QQ
        waitFor("Bob's login", () -> "u2".equals(UserSession.getInstance().getUserInfo().getUid()));
        // Bob has one goods (g3), one look (p3), one repo (p5) and one comment, so any of Ann's
        // rows still in a list would make a count too high.
        favouritesAndComments(1, 1, 1, 1); // Bob's only
        // p1 is marked only by Ann, so any mark on it after the account switch would be one left
        // over from her session.
        assertFalse(LikedIdCache.getInstance().contains("p1") || FavIdCache.getInstance().contains("p1")); // no mark of Ann's
    }

    /** Opens My favourites (goods, looks, repos) and Messages' comment tab, and waits for these row counts. */
    static void favouritesAndComments(int goods, int looks, int repos, int comments) {
        // Each tab switch on the favourites screen is followed by a wait for its own row count
        // before the next tab is opened.
        UserFavActivity fav = open(UserFavActivity.class, null);
        listOf(fav, ViewIds.lv_main, goods);
        fav.findViewById(ViewIds.dailylook).performClick();
        listOf(fav, ViewIds.lv_main, looks);
        fav.findViewById(ViewIds.repo).performClick();
        listOf(fav, ViewIds.lv_main, repos);
        MessageActivity messages = open(MessageActivity.class, null);
        // The messages list sits inside a pull-to-refresh wrapper, so rows are counted on its
        // refreshable inner list.
        waitFor(comments + " comments", () -> rows(((PullToRefreshListView) messages.findViewById(ViewIds.lv_message))
                .getRefreshableView()) == comments);
    }

    @Test
    public void u3MyLooksListTheUsersLooks() throws Exception {
        serve(PEOPLE);
        loggedInAs("u2", "tok2", "Bob");
        // Bob's three looks p1-p3 must list, and the first row opens the look detail.
        UserDailyLookActivity a = open(UserDailyLookActivity.class, null);
        Intent look = clickRow(a, listOf(a, ViewIds.lv_main, 3), 0);
        assertEquals(DailyLookDetailActivity.class.getName(), look.getComponent().getClassName());
    }

    @Test
    public void u3LoggedOutMyLooksShowsTheEmptyView() throws Exception {
        serve(PEOPLE);
        // Opened while logged out, the list must end with zero rows and the empty view shown.
        UserDailyLookActivity a = open(UserDailyLookActivity.class, null);
        listOf(a, ViewIds.lv_main, 0);
        assertEquals(View.VISIBLE, a.findViewById(ViewIds.empty_text).getVisibility());
    }

    @Test
    public void u4MyReposListTheUsersRepos() throws Exception {
        serve(PEOPLE);
        loggedInAs("u2", "tok2", "Bob");
        UserRepoActivity a = open(UserRepoActivity.class, null);
        // Bob has two repos; the second row must open the repo detail.
        Intent repo = clickRow(a, listOf(a, ViewIds.lv_main, 2), 1);
        assertEquals(RepoDetailActivity.class.getName(), repo.getComponent().getClassName());
    }

    @Test
    public void u5ReminderLongPressDeletesItAndItsAlarm() throws Exception {
        serve(PEOPLE);
        loggedInAs("u1", "tok1", "Ann");
        // Schedules a reminder alarm for g1 one day ahead (86,400,000 ms), so deleting the
        // reminder can be checked to cancel it.
        LocalNotifier.scheduleNotification(app(), System.currentTimeMillis() + 86400000L, "Sailor dress", "g1");
        AlarmManager alarms = (AlarmManager) app().getSystemService(Context.ALARM_SERVICE);
        assertEquals(1, shadowOf(alarms).getScheduledAlarms().size());
        UserReminderActivity a = open(UserReminderActivity.class, null);
        ListView list = (ListView) listOf(a, ViewIds.lv_upcoming, 2);
        // The row position of g1 is read from the adapter rather than assumed, and the long press
        // is sent to that row.
        int g1 = "g1".equals(((com.velmeto.android.models.UpcomingItemModel) list.getAdapter().getItem(0)).getId()) ? 0 : 1;
        View row = child(list, g1);
        // The listener must return true and start no activity, so the press does not also open the
        // row.
        assertTrue(list.getOnItemLongClickListener().onItemLongClick(list, row, g1, g1)); // the press opens no row
        assertEquals(null, nextStarted(a));
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("删除", shadowOf(dialog).getItems()[0].toString());
        // Choosing the delete item must leave only g2, both on screen and on the server, and
        // cancel g1's alarm.
        shadowOf(dialog).clickOnItem(0);
        listOf(a, ViewIds.lv_upcoming, 1);
        synchronized (server) {
            assertEquals(1, server.reminders.size());
            assertEquals("g2", server.reminders.get(0).dressid);
        }
        assertEquals(0, shadowOf(alarms).getScheduledAlarms().size());
    }

    @Test
    public void u5MarkedGoodsOpenThePreviewOthersTheGoodsDetail() throws Exception {
        serve(PEOPLE);
        loggedInAs("u1", "tok1", "Ann");
        UserReminderActivity a = open(UserReminderActivity.class, null);
        ListView list = (ListView) listOf(a, ViewIds.lv_upcoming, 2); // newest first: g2 (marked), g1
        // The marked item g2 opens the picture preview with preview_item_id, while the unmarked g1
        // opens the goods detail.
        Intent preview = clickRow(a, list, 0);
        assertEquals(PictureSpoilerActivity.class.getName(), preview.getComponent().getClassName());
        assertEquals("g2", preview.getStringExtra("preview_item_id"));
        Intent goods = clickRow(a, list, 1);
        assertEquals(GoodsDetailActivity.class.getName(), goods.getComponent().getClassName());
        assertEquals("g1", goods.getStringExtra("dress_detail_id"));
    }

    @Test
    public void u6InvitationCodesCopyUnusedAndMarkUsed() throws Exception {
        serve(PEOPLE);
        loggedInAs("u1", "tok1", "Ann");
        UserInvitationCodeActivity a = open(UserInvitationCodeActivity.class, null);
        ListView list = (ListView) listOf(a, ViewIds.lv_main, 2);
        // The unused code AB12 comes first and the used one second; the used one's button shows a
        // used label instead of copy.
        View unused = child(list, 0), used = child(list, 1);
        assertEquals("AB12", text(unused, ViewIds.tv_invitation_code));
        assertEquals("复制", text(unused, ViewIds.btn_copy));
        assertEquals("已使用", text(used, ViewIds.btn_copy));
        // Clicking the used code's button must put nothing on the clipboard; the unused one copies
        // AB12 and confirms it in a toast.
        used.findViewById(ViewIds.btn_copy).performClick();
        ClipboardManager clipboard = (ClipboardManager) app().getSystemService(Context.CLIPBOARD_SERVICE);
        assertFalse(clipboard.hasPrimaryClip());
        unused.findViewById(ViewIds.btn_copy).performClick();
        assertEquals("AB12", clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        assertEquals("邀请码：AB12已复制", toast());
    }
}
