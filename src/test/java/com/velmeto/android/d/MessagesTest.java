/*
 * Tests the message screen's three tabs, the report screen and the search screen's native module,
 * each against a fresh StubServer with Ann logged in through the saved session. Before each test
 * the three message caches' static instance fields are reset by reflection, so no page loaded from
 * an earlier server survives. Tabs are reached through private fields of the fragment tagged
 * "userMessage", and rows through DBase's header-aware helpers. The started helper waits until an
 * Intent is queued before taking it.
 */
package com.velmeto.android.d;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.AsyncTask;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;

import com.facebook.react.ReactInstanceManager;
import com.facebook.react.ReactRootView;
import com.facebook.react.bridge.ReactContext;
import com.google.gson.Gson;
import com.velmeto.android.base.MessageView;
import com.velmeto.android.commonresource.AppSettings;
import com.velmeto.android.commonresource.GlobalStatusChecker;
import com.velmeto.android.commonresource.NotificationType;
import com.velmeto.android.commonresource.handmark.pulltorefresh.library.PullToRefreshListView;
import com.velmeto.android.commonresource.widget.LoadingDialog;
import com.velmeto.android.data.cache.MessageCommentCache;
import com.velmeto.android.data.cache.MessageOtherCache;
import com.velmeto.android.data.cache.MessageSuckCache;
import com.velmeto.android.detailactivity.DailyLookDetailActivity;
import com.velmeto.android.detailactivity.GoodsDetailActivity;
import com.velmeto.android.detailactivity.PictureSpoilerActivity;
import com.velmeto.android.detailactivity.RepoDetailActivity;
import com.velmeto.android.detailactivity.TaobaoDetailActivity;
import com.velmeto.android.messageactivity.MessageActivity;
import com.velmeto.android.messagefragment.MessageFragment;
import com.velmeto.android.models.DressingItemModel;
import com.velmeto.android.models.UpcomingItemModel;
import com.velmeto.android.publishactivity.PublishDailyLookCommentActivity;
import com.velmeto.android.reportactivity.ReportActivity;
import com.velmeto.android.res.ViewIds;
import com.velmeto.android.resources.DrawableRes;
import com.velmeto.android.searchActivity.SearchActivity;
import com.velmeto.android.useractivity.UserInfoActivity;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.Arrays;
import java.util.concurrent.ThreadPoolExecutor;

import stubserver.Backend;
import stubserver.StubServer;

/** M1, M2, R1, Q1: messages, replying from them, reporting and the search screen's native side. */
public class MessagesTest extends DBase {
    /**
     * Ann owns both posts, a daily look d1 and a repo r1, so Bob's comments and likes on them
     * become her messages.
     */
    static final String POSTS = "\"posts\":[{\"id\":\"d1\",\"userid\":\"u1\",\"content\":\"look\"},"
            + "{\"id\":\"r1\",\"type\":\"repo\",\"userid\":\"u1\",\"content\":\"bag\",\"item\":\"Bag\"}]";

    @Before
    public void freshMessageCaches() throws Exception {
        // Clearing each static instance means the caches are built again against this test's
        // server.
        for (Class<?> c : new Class<?>[] {MessageCommentCache.class, MessageSuckCache.class, MessageOtherCache.class}) {
            Field f = c.getDeclaredField("instance");
            f.setAccessible(true);
            f.set(null, null);
        }
    }

    static Object field(Object o, String name) throws Exception {
        // getDeclaredField searches only the object's own class, so a field inherited from a
        // superclass is not found.
        Field f = o.getClass().getDeclaredField(name);
        f.setAccessible(true);
        return f.get(o);
    }

    /** The message list of a tab ("commentView", "suckThankView", "systemView") and its rows. */
    static MessageView tab(MessageActivity a, String name) throws Exception {
        // Uses the framework FragmentManager, not the support one.
        return (MessageView) field(a.getFragmentManager().findFragmentByTag("userMessage"), name);
    }

    static ListView list(MessageView v) {
        return v.listView.getRefreshableView();
    }

    static MessageActivity openMessages() {
        MessageActivity a = Robolectric.buildActivity(MessageActivity.class).setup().get();
        idle();
        return a;
    }

    static Intent started(Activity a, Class<?> screen) {
        // A screen may be started only after a background reply arrives, so this waits until one
        // is queued.
        waitFor(() -> shadowOf(a).peekNextStartedActivity() != null);
        Intent i = shadowOf(a).getNextStartedActivity();
        assertEquals(screen.getName(), i.getComponent().getClassName());
        return i;
    }

    @Test
    public void commentAndThanksTabsListBobAndOpenTheLook() throws Exception {
        Backend s = serve(POSTS);
        loginAnn();
        AppSettings.getInstance().loadSettings(app());
        GlobalStatusChecker.getInstance(null).fetchStatus(); // Home's first /sync poll: the baseline
        s.comment("tok2", "d1", "nice");
        s.like("tok2", "d1");
        synchronized (s) { s.notifications.add(new Backend.Note()); } // a system notification for everyone
        GlobalStatusChecker.getInstance(null).fetchStatus(); // the next poll sees all three
        MessageActivity a = openMessages();
        // After the second poll, both the likes dot and the system dot are shown.
        assertEquals(View.VISIBLE, view(a, ViewIds.iv_suck_red).getVisibility());
        assertEquals(View.VISIBLE, view(a, ViewIds.iv_sys_red).getVisibility());

        ListView comments = list(tab(a, "commentView"));
        waitFor(() -> rows(comments) == 1);
        View row = row(comments, 0);
        // The origin text joins the post author's name and the post content with a colon.
        assertEquals(Arrays.asList("Bob", "nice", "Ann:look"), Arrays.asList(text(row.findViewById(ViewIds.tv_name)),
                text(row.findViewById(ViewIds.tv_comment)), text(row.findViewById(ViewIds.tv_origin_content))));
        tapRow(comments, 0);
        assertEquals("d1", started(a, DailyLookDetailActivity.class).<DressingItemModel>getParcelableExtra("dressup_item_detail").getId());

        view(a, ViewIds.suck_thank).performClick();
        // Opening the thanks tab clears its red dot and the stored Suck flag together.
        assertEquals(View.INVISIBLE, view(a, ViewIds.iv_suck_red).getVisibility());
        assertFalse(AppSettings.getInstance().getNotificationFlag(NotificationType.Suck));
        assertEquals(View.VISIBLE, view(a, ViewIds.img_suck_thank_heart).getVisibility());
        ListView thanks = list(tab(a, "suckThankView"));
        // The thanks list is the one placed as the first child of the content area, so switching
        // tabs changes which list is shown.
        assertEquals(thanks.getParent(), ((ViewGroup) view(a, ViewIds.content)).getChildAt(0).findViewById(ViewIds.lv_message));
        waitFor(() -> rows(thanks) == 1);
        // A like row shows a fixed text where a comment row shows the comment.
        assertEquals("舔了你的装扮", text(row(thanks, 0).findViewById(ViewIds.tv_comment)));
        tapRow(thanks, 0);
        assertEquals("d1", started(a, DailyLookDetailActivity.class).<DressingItemModel>getParcelableExtra("dressup_item_detail").getId());
    }

    @Test
    public void commentsPageBy20AndStopAtTheEnd() throws Exception {
        Backend s = serve(POSTS);
        // c0..c24 alternate between the posts: even numbers go on d1 and odd numbers on r1.
        for (int i = 0; i < 25; i++) s.comment("tok2", i % 2 == 0 ? "d1" : "r1", "c" + i);
        loginAnn();
        MessageActivity a = openMessages();
        MessageView v = tab(a, "commentView");
        PullToRefreshListView pull = v.listView;
        waitFor(() -> rows(list(v)) == 20);
        assertEquals("c24", text(row(list(v), 0).findViewById(ViewIds.tv_comment))); // newest first
        pull.pullUp();
        waitFor(() -> rows(list(v)) == 25 && !v.isLoading);
        // 25 rows after a 5-item page; hasMore stays true because that page was not empty.
        assertTrue(v.hasMore);
        pull.pullUp(); // an empty page: the end
        waitFor(() -> !v.isLoading && !v.hasMore);
        s.comment("tok2", "d1", "late");
        pull.pullUp(); // past the end nothing more is asked for
        idle();
        // isLoading is still false right after the pull, so no request started and "late" never
        // appears.
        assertFalse(v.isLoading);
        assertEquals(25, rows(list(v)));
        tapRow(list(v), 1); // c23, on the repo
        assertEquals("r1", started(a, RepoDetailActivity.class).<DressingItemModel>getParcelableExtra("dressup_item_detail").getId());
    }

    @Test
    public void aPageThatFailedLoadsOnTheNextPull() throws Exception {
        Backend s = serve(POSTS);
        for (int i = 0; i < 25; i++) s.comment("tok2", "d1", "c" + i);
        loginAnn();
        MessageActivity a = openMessages();
        MessageView v = tab(a, "commentView");
        waitFor(() -> rows(list(v)) == 20);
        String data;
        // The Backend is turned into JSON with Gson under its lock, so the restart can serve the
        // same 25 comments.
        synchronized (s) { data = new Gson().toJson(s); }
        StubServer.stop(); // the network is gone
        v.listView.pullUp();
        waitFor(() -> !v.listView.isRefreshing()); // the failure ends the refresh
        // Started directly rather than through serve, so server still refers to the first Backend;
        // stopServer still stops this one through StubServer.stop.
        StubServer.start(data); // back, with the same data
        v.listView.pullUp();
        // The failed page was not counted as loaded, so the retry fetches the same last 5.
        waitFor(() -> rows(list(v)) == 25);
    }

    @Test
    public void aRecycledRowOfSomeoneWithoutAPictureShowsTheDefaultAvatar() throws Exception {
        Backend s = serve(POSTS);
        synchronized (s) {
            // Real PNG bytes from the app's resources, so bob.png decodes into a picture.
            s.images.put("bob.png", Files.readAllBytes(Paths.get("src/main/res/drawable/a_logo.png")));
            for (String kind : new String[] {"comment", "suck", "others"}) {
                for (String header : new String[] {"bob.png", ""}) { // the newer one, shown first, has no picture
                    Backend.Note n = new Backend.Note();
                    n.kind = kind; n.targetuserid = "u1"; n.target = "d1"; n.userid = "u2"; n.name = "Bob"; n.header = header;
                    s.notifications.add(n);
                }
            }
            s.fill();
        }
        loginAnn();
        MessageActivity a = openMessages();
        // 0 marks the comment tab, which shows when the screen opens and so needs no tap.
        int[] tabs = {0, ViewIds.suck_thank, ViewIds.system_msg};
        String[] views = {"commentView", "suckThankView", "systemView"};
        for (int t = 0; t < 3; t++) {
            if (tabs[t] != 0) view(a, tabs[t]).performClick();
            ListView list = list(tab(a, views[t]));
            waitFor(() -> rows(list) == 2);
            // Row 1 is the older note, the one with bob.png; its avatar must first move away from
            // the default, or the recycle check below would prove nothing.
            View row = row(list, 1);
            ImageView avatar = row.findViewById(ViewIds.iv_profile);
            waitFor(() -> shadowOf(avatar.getDrawable()).getCreatedFromResId() != DrawableRes.icon_default_avatar);
            list.getAdapter().getView(list.getHeaderViewsCount(), row, list); // the row recycled for the first note
            // views[t] names the tab in the failure message. The reused row must go back to the
            // default avatar rather than keep bob.png.
            assertEquals(views[t], DrawableRes.icon_default_avatar, shadowOf(avatar.getDrawable()).getCreatedFromResId());
        }
    }

    @Test
    public void systemRowsOpenByType() throws Exception {
        StringBuilder notes = new StringBuilder();
        String[][] kinds = {{"kaipai", "http://shop.example/k"}, {"notify", "dress:g1"}, {"remind", "dress:g2"},
                {"remain", "dress:g3"}, {"taobao", "dress:g4"}, {"other", "dress:g5"}};
        for (String[] k : kinds) {
            // Entries after the first start with a comma. Each entry's content equals its type,
            // which is the text the row shows.
            notes.append(notes.length() == 0 ? "" : ",").append("{\"kind\":\"others\",\"targetuserid\":\"u1\",\"type\":\"")
                    .append(k[0]).append("\",\"target\":\"").append(k[1]).append("\",\"content\":\"").append(k[0]).append("\"}");
        }
        serve(POSTS + ",\"notifications\":[" + notes + "]");
        loginAnn();
        MessageActivity a = openMessages();
        view(a, ViewIds.system_msg).performClick();
        ListView sys = list(tab(a, "systemView"));
        waitFor(() -> rows(sys) == 6);
        Class<?>[] screens = {null, PictureSpoilerActivity.class, PictureSpoilerActivity.class, GoodsDetailActivity.class,
                GoodsDetailActivity.class, TaobaoDetailActivity.class}; // newest (other) first
        String[] keys = {null, "preview_item_id", "preview_item_id", "dress_detail_id", "dress_detail_id", "dress_taobao_url"};
        // Rows come newest first, so row n holds kinds[5 - n] and row 0 is "other".
        for (int n = 0; n < 6; n++) {
            assertEquals(kinds[5 - n][0], text(row(sys, n).findViewById(ViewIds.tv_comment)));
            tapRow(sys, n);
            if (screens[n] == null) {
                // The "other" note opens nothing.
                assertNull(shadowOf(a).getNextStartedActivity());
            } else {
                String target = kinds[5 - n][1]; // the whole url for kaipai, the id after "dress:" for the others
                // "dress:" is six characters, so for row 1 the target "dress:g4" is checked as
                // "g4".
                assertEquals(n == 5 ? target : target.substring(6), started(a, screens[n]).getStringExtra(keys[n]));
            }
        }
    }

    @Test
    public void replyFromACommentRowOpensTheCommentScreenWithTheReplyTarget() throws Exception {
        Backend s = serve(POSTS);
        // The id returned for Bob's comment, which must come back as comment_ref_id.
        String bobs = s.comment("tok2", "d1", "nice");
        loginAnn();
        MessageActivity a = openMessages();
        ListView comments = list(tab(a, "commentView"));
        waitFor(() -> rows(comments) == 1);
        row(comments, 0).findViewById(ViewIds.btn_reply).performClick();
        Intent reply = started(a, PublishDailyLookCommentActivity.class); // posting it is PublishTest's path
        // The reply carries the post, the comment being answered, and the name and id of its
        // author.
        assertEquals(Arrays.asList("d1", bobs, "Bob", "u2"), Arrays.asList(reply.getStringExtra("comment_feed_id"),
                reply.getStringExtra("comment_ref_id"), reply.getStringExtra("comment_touser_name"),
                reply.getStringExtra("comment_touser_id")));
    }

    @Test
    public void reportNeedsAReasonThenSendsReasonsAndText() throws Exception {
        Backend s = serve(POSTS);
        loginAnn();
        Intent intent = new Intent(app(), ReportActivity.class).putExtra("report_user_id", "u2").putExtra("report_feed_id", "d1");
        ReportActivity a = Robolectric.buildActivity(ReportActivity.class, intent).setup().get();
        idle();
        // With no reason checked, the commit is refused with a toast and nothing is sent.
        view(a, ViewIds.btn_commit).performClick();
        assertEquals("请至少选择一项举报原因", ShadowToast.getTextOfLatestToast());
        EditText text = view(a, ViewIds.et_content);
        // 203 characters make the counter show how far the text runs over its limit.
        text.setText(new String(new char[203]).replace('\0', 'x'));
        assertEquals("已超出3字", text(view(a, ViewIds.report_text_len)));
        text.setText("spam");
        CheckBox first = view(a, ViewIds.checkbox_1), third = view(a, ViewIds.checkbox_3);
        first.performClick();
        third.performClick();
        view(a, ViewIds.btn_commit).performClick();
        // The screen closes only after the server has answered.
        waitFor(a::isFinishing);
        synchronized (s) {
            assertEquals(1, s.reports.size());
            Backend.Report r = s.reports.get(0);
            // The content is the labels of the checked boxes in order, followed by the text, all
            // joined by commas.
            assertEquals(Arrays.asList("u2", "d1", first.getText() + "," + third.getText() + ",spam"),
                    Arrays.asList(r.userid, r.feedid, r.content));
        }
    }

    @Test
    public void reportReplyClosesTheScreenAfterACollectionAndIsIgnoredOnceLeft() throws Exception {
        Backend s = serve(POSTS);
        loginAnn();
        Intent intent = new Intent(app(), ReportActivity.class).putExtra("report_user_id", "u2").putExtra("report_feed_id", "d1");
        ReportActivity a = Robolectric.buildActivity(ReportActivity.class, intent).setup().get();
        idle();
        view(a, ViewIds.checkbox_1).performClick();
        synchronized (s) { // the server answers after a garbage collection
            view(a, ViewIds.btn_commit).performClick();
            // The garbage collection runs while the reply is held back, and the screen must still
            // finish once the lock is released.
            System.gc();
        }
        waitFor(a::isFinishing);

        // A second screen built from the same intent; each commit adds one report on the server.
        ActivityController<ReportActivity> left = Robolectric.buildActivity(ReportActivity.class, intent).setup();
        idle();
        view(left.get(), ViewIds.checkbox_1).performClick();
        synchronized (s) { // the user leaves before the server answers
            view(left.get(), ViewIds.btn_commit).performClick();
            // The screen is destroyed while the lock is still holding its reply back.
            left.pause().stop().destroy();
        }
        // Two stored reports and an idle AsyncTask pool mean the late reply's background work is
        // done before the looper runs.
        waitFor(() -> s.reports.size() == 2 && ((ThreadPoolExecutor) AsyncTask.THREAD_POOL_EXECUTOR).getActiveCount() == 0);
        idle(); // the late reply is delivered to the detached screen
    }

    @Test
    public void searchJsShowsLoadingOnTheUiThreadAndOpensResults() throws Throwable {
        serve(POSTS);
        ActivityController<SearchActivity> screen = Robolectric.buildActivity(SearchActivity.class).setup();
        SearchActivity a = screen.get();
        // The React root view is the first child of the content area, and its manager supplies the
        // JS context.
        ReactInstanceManager react = ((ReactRootView) ((ViewGroup) a.findViewById(android.R.id.content)).getChildAt(0))
                .getReactInstanceManager();
        ReactContext js = react.getCurrentReactContext();
        Thread moduleThread = new Thread(() -> { // React calls native modules on its own thread
            try { js.callJava("ReactManager", "showLoading"); } catch (Throwable e) { throw new RuntimeException(e); }
        });
        // join waits until the call returns; idle then runs whatever it posted to the main looper,
        // which is why the dialog is read only afterwards.
        moduleThread.start();
        moduleThread.join();
        idle();
        Dialog loading = ShadowDialog.getLatestDialog();
        assertTrue(loading instanceof LoadingDialog && loading.isShowing());
        js.callJava("ReactManager", "hideLoading");
        idle();
        assertFalse(loading.isShowing());

        // Each type goes to its own screen: a user id to UserInfoActivity, a dress as an
        // UpcomingItemModel to GoodsDetailActivity, and a feed of type repo to RepoDetailActivity.
        js.callJava("ReactManager", "showItemDetail", "user", "{\"_id\":\"u2\",\"name\":\"Bob\"}");
        assertEquals("u2", started(a, UserInfoActivity.class).getStringExtra("user_id"));
        js.callJava("ReactManager", "showItemDetail", "dress", "{\"_id\":\"g1\",\"title\":\"Skirt\"}");
        assertEquals("g1", started(a, GoodsDetailActivity.class).<UpcomingItemModel>getParcelableExtra("dress_detail").getId());
        js.callJava("ReactManager", "showItemDetail", "feed", "{\"_id\":\"r1\",\"type\":\"repo\"}");
        assertEquals("r1", started(a, RepoDetailActivity.class).<DressingItemModel>getParcelableExtra("dressup_item_detail").getId());
        js.callJava("ReactManager", "cancelSearch");
        idle();
        // cancelSearch finishes the screen once the looper has run.
        assertTrue(a.isFinishing());
        screen.pause().stop().destroy();
        assertNull(react.getCurrentReactContext()); // the JS context went with the screen
    }
}
