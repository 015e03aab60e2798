/*
 * Drives the detail screens end to end in Robolectric against a local backend: daily-look and repo
 * posts with their comment lists, goods pages with buy, share, reminder, alarm and favourite
 * actions, the preview set, and the two web pages. Each test opens an activity with a specific
 * intent extra, waits through C.waitFor until background requests land on the main looper, and
 * then checks both the views and the backend's records. The backend is started only once, so
 * deletions and marks made by one test persist, and each test therefore works on its own ids.
 * Tests lock the backend to read its lists consistently and to hold its answers back while screen
 * events happen.
 */
package com.velmeto.android.c;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlarmManager;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.webkit.WebView;
import android.widget.ListView;
import android.widget.TextView;

import com.google.gson.Gson;
import com.velmeto.android.commonresource.AppSettings;
import com.velmeto.android.commonresource.widget.FloatMessageDialog;
import com.velmeto.android.commonresource.widget.LargeImageDialog;
import com.velmeto.android.detailactivity.DailyLookDetailActivity;
import com.velmeto.android.detailactivity.Details_webActivity;
import com.velmeto.android.detailactivity.GoodsDetailActivity;
import com.velmeto.android.detailactivity.PictureSpoilerActivity;
import com.velmeto.android.detailactivity.RepoDetailActivity;
import com.velmeto.android.detailactivity.TaobaoDetailActivity;
import com.velmeto.android.detailfragment.dialog.DetailMoreActionDialog;
import com.velmeto.android.models.DressingItemModel;
import com.velmeto.android.publishactivity.PublishDailyLookCommentActivity;
import com.velmeto.android.publishactivity.PublishRepoCommentActivity;
import com.velmeto.android.reportactivity.ReportActivity;
import com.velmeto.android.res.ViewIds;

import org.junit.AfterClass;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;

import stubserver.Backend;
import stubserver.StubServer;

/** Jobs D1-D5: the detail screens against the stand-in server, as user u1 (Ann). */
@RunWith(RobolectricTestRunner.class)
@Config(instrumentedPackages = "c.details") // its own sandbox: the app's static caches must see only this world
public class DetailsTest {
    /**
     * This is the time field of goods g1; the alarm test expects the trigger at the server time
     * offset plus this value minus 600000 ms.
     */
    private static final long SALE = 1893456000000L;
    /**
     * This is the backend shared by every test in the class; it is both queried and mutated, and
     * synchronized blocks on it order screen events against server answers.
     */
    private Backend s;

    @Before
    public void setUp() throws Exception {
        StringBuilder comments = new StringBuilder();
        // Twelve comments c0..c11 on p1: only i == 5 gets userid u1, so c5 is the one Ann may
        // delete, and all the others are Bob's.
        for (int i = 0; i < 12; i++) { // on Ann's look: Bob's, one of Ann's (c5)
            comments.append(",{\"id\":\"c").append(i).append("\",\"feedid\":\"p1\",\"userid\":\"u")
                    .append(i == 5 ? 1 : 2).append("\",\"content\":\"comment ").append(i).append("\"}");
        }
        // Every fragment starts with a comma, so the substring drops the first one. This JSON
        // matters only on the first call, since C.world reuses the running backend.
        s = C.world("{" + C.USERS + ",\"posts\":["
                + "{\"id\":\"p1\",\"userid\":\"u1\",\"content\":\"my look\",\"images\":\"a.png,b.png\"},"
                + "{\"id\":\"p2\",\"userid\":\"u2\",\"content\":\"bob look\",\"images\":\"\"},"
                + "{\"id\":\"p3\",\"userid\":\"u2\",\"content\":\"gone\",\"mark\":true},"
                + "{\"id\":\"p4\",\"userid\":\"u2\",\"content\":\"by id\"},"
                + "{\"id\":\"r1\",\"type\":\"repo\",\"userid\":\"u1\",\"content\":\"my bag\",\"item\":\"Bag\","
                + "\"merchant\":\"\",\"images\":\"x.png,y.png,z.png\"}],"
                + "\"comments\":[" + comments.substring(1) + ",{\"id\":\"q1\",\"feedid\":\"p2\",\"userid\":\"u1\","
                + "\"content\":\"mine\"},{\"id\":\"q2\",\"feedid\":\"p2\",\"userid\":\"u2\",\"content\":\"his\"},"
                + "{\"id\":\"q3\",\"feedid\":\"p4\",\"userid\":\"u2\",\"content\":\"hi\"},"
                + "{\"id\":\"rc1\",\"feedid\":\"r1\",\"userid\":\"u1\",\"content\":\"mine too\"}],"
                + "\"goods\":[{\"id\":\"g1\",\"title\":\"Sailor dress\",\"brand\":\"japan\",\"price\":\"399\","
                + "\"time\":" + SALE + ",\"images\":[\"g.png\"],\"taobaolink\":\"http://shop.example/g1\"},"
                + "{\"id\":\"g2\",\"title\":\"No pictures\",\"taobaolink\":\"http://shop.example/g2\"},"
                + "{\"id\":\"g3\",\"title\":\"Gone\",\"mark\":true},{\"id\":\"g4\",\"title\":\"Left early\"},"
                + "{\"id\":\"pv1\",\"title\":\"Preview set\",\"dresstype\":\"鞋子\",\"type\":\"immature\",\"children\":["
                + "{\"id\":\"ch1\",\"title\":\"Skirt\",\"price\":\"99\",\"images\":[\"g.png\"]},{\"id\":\"ch2\",\"title\":\"Top\"}]}],"
                + "\"images\":{\"g.png\":\"" + C.PNG + "\"}}");
        // Logging in as u1 before each test means Ann's ownership decides which menus offer delete
        // and which offer copy or report.
        C.login(org.robolectric.RuntimeEnvironment.getApplication(), "u1", "Ann", "tok1");
    }

    @AfterClass
    public static void stop() {
        StubServer.stop();
    }

    private DressingItemModel post(String id) {
        // Fetches the post straight from the backend without a token and parses it into the model
        // extra, so the header is already filled when open returns.
        return new Gson().fromJson(s.call("v1/api/feed/id/" + id, (String) null), DressingItemModel.class);
    }

    private static <T extends Activity> T open(Class<T> type, String key, Object value) {
        Intent intent = new Intent(org.robolectric.RuntimeEnvironment.getApplication(), type);
        // A DressingItemModel goes in as a model extra and anything else is cast to String, so
        // value must be one of the two; null takes the String branch.
        if (value instanceof DressingItemModel) {
            intent.putExtra(key, (DressingItemModel) value);
        } else {
            intent.putExtra(key, (String) value);
        }
        // setup drives the activity through create, start, resume and becoming visible, so its
        // views exist when this returns.
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    private static ListView list(Activity a) {
        return (ListView) a.findViewById(ViewIds.lv_main);
    }

    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    /** Comment rows shown (the header sits above them). */
    private static int comments(Activity a) {
        // Adapter position 0 is the header, so the count minus one is the number of comment rows;
        // while no adapter is set, zero is reported.
        return list(a).getAdapter() == null ? 0 : list(a).getAdapter().getCount() - 1;
    }

    private static Object comment(Activity a, int row) {
        return list(a).getAdapter().getItem(row + 1);
    }

    private static void publishResult(Activity a, String content, String toName) {
        // Consumes the pending request so that the next lookup sees the following one; passing the
        // same intent back lets the activity match its request code.
        ShadowActivity.IntentForResult request = shadowOf(a).getNextStartedActivityForResult();
        // A null recipient name stands for a top-level comment, and a name stands for a reply.
        Intent data = new Intent().putExtra("comment_content", content).putExtra("comment_touser_name", toName);
        shadowOf(a).receiveResult(request.intent, Activity.RESULT_OK, data);
    }

    /** A long press the list consumes, so lifting the finger does not also click the row (a reply). */
    private static void longPress(Activity a, int row) {
        ListView l = list(a);
        assertTrue(l.getOnItemLongClickListener().onItemLongClick(l, null, row + 1, 0));
    }

    @Test
    public void dailyLookDetailCommentsWriteReplyDeleteAndDeletePost() throws Exception {
        // p1 is Ann's own look, with twelve server comments and two images.
        DailyLookDetailActivity a = open(DailyLookDetailActivity.class, "dressup_item_detail", post("p1"));
        View header = list(a).getAdapter().getView(0, null, list(a));
        assertEquals("Ann", text(header, ViewIds.tv_name));
        assertEquals("my look", text(header, ViewIds.tv_content));
        assertEquals("评论 12", text(header, ViewIds.tv_comment));
        // Tapping the second picture must open the viewer on picture 2 of 2; the index label is
        // filled in only after loading, hence the wait.
        header.findViewById(ViewIds.iv_dailylook2).performClick();
        LargeImageDialog viewer = (LargeImageDialog) ShadowDialog.getLatestDialog();
        C.waitFor(() -> "2/2".equals(((TextView) viewer.findViewById(ViewIds.tv_imageindex)).getText().toString()));
        viewer.dismiss();
        header.findViewById(ViewIds.iv_profile).performClick();
        // The avatar opens the author's profile, here Ann's own id u1.
        assertEquals("u1", shadowOf(a).getNextStartedActivity().getStringExtra("user_id"));
        // The first page holds ten comments; the last two arrive only after the scroll below.
        C.waitFor(() -> comments(a) == 10);
        int total = list(a).getAdapter().getCount();
        // With first visible = total - 5 and 5 visible items, the last visible row is the list's
        // last row, which triggers the next page.
        shadowOf(list(a)).getOnScrollListener().onScroll(list(a), total - 5, 5, total); // scrolled to the end
        C.waitFor(() -> comments(a) == 12);

        a.findViewById(ViewIds.comment).performClick(); // the bar's comment button
        assertEquals(PublishDailyLookCommentActivity.class.getName(),
                shadowOf(a).peekNextStartedActivityForResult().intent.getComponent().getClassName());
        // The new comment is inserted locally at the top (position 1, under the header), and the
        // header count goes from 12 to 13 without a reload.
        publishResult(a, "nice", null);
        assertEquals("nice", text(list(a).getAdapter().getView(1, null, list(a)), ViewIds.tv_content));
        assertEquals("评论 13", text(header, ViewIds.tv_comment));

        // After the insert, position 2 is the first server comment, which is c11, so server
        // comments are listed newest first.
        list(a).performItemClick(null, 2, 0); // reply to the newest server comment (Bob's c11)
        ShadowActivity.IntentForResult reply = shadowOf(a).peekNextStartedActivityForResult();
        assertEquals("c11", reply.intent.getStringExtra("comment_ref_id"));
        assertEquals("Bob", reply.intent.getStringExtra("comment_touser_name"));
        publishResult(a, "thanks", "Bob");
        // A reply shows the reply prefix and the recipient's name directly before its text.
        assertEquals("回复:Bobthanks", text(list(a).getAdapter().getView(1, null, list(a)), ViewIds.tv_content));

        int own = 0;
        // c5's row is found by scanning because the two local inserts shifted the server comments
        // down.
        while (!"c5".equals(((com.velmeto.android.models.DressingCommentModel) comment(a, own)).getId())) {
            own++;
        }
        int shown = comments(a);
        longPress(a, own);
        ShadowAlertDialog menu = shadowOf(ShadowAlertDialog.getLatestAlertDialog());
        // Ann's own comment offers delete first and copy second, so item 0 deletes.
        assertArrayEquals(new CharSequence[] {"删除", "复制"}, menu.getItems());
        menu.clickOnItem(0);
        // The row goes away asynchronously, once the delete request returns.
        C.waitFor(() -> comments(a) == shown - 1);
        assertEquals("评论 13", text(header, ViewIds.tv_comment)); // 14 before the delete
        // The lock keeps the backend's list from being read while a request handler changes it.
        synchronized (s) {
            assertTrue(s.comments.stream().noneMatch(c -> "c5".equals(c.id)));
        }

        a.findViewById(ViewIds.ibtn_more).performClick();
        View delete = shadowOf(org.robolectric.RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView()
                .findViewById(ViewIds.btn_report);
        // The more menu's single button depends on ownership: its tag tells whether it deletes or
        // reports.
        assertEquals("删除", delete.getTag());
        delete.performClick();
        // Deleting one's own post closes the screen and marks the post on the server instead of
        // removing it.
        C.waitFor(a::isFinishing);
        assertTrue(s.postById("p1").mark);
    }

    @Test
    public void strangersCommentOffersOnlyCopyAndTheirPostOnlyReport() throws Exception {
        DailyLookDetailActivity a = open(DailyLookDetailActivity.class, "dressup_item_detail", post("p2"));
        C.waitFor(() -> comments(a) == 2);
        // The order of q1 and q2 is not assumed: his is the row of Bob's comment, and 1 - his is
        // Ann's row.
        int his = "q2".equals(((com.velmeto.android.models.DressingCommentModel) comment(a, 0)).getId()) ? 0 : 1;
        longPress(a, his);
        ShadowAlertDialog menu = shadowOf(ShadowAlertDialog.getLatestAlertDialog());
        assertArrayEquals(new CharSequence[] {"复制"}, menu.getItems());
        menu.clickOnItem(0);
        ClipboardManager clip = (ClipboardManager) a.getSystemService(Context.CLIPBOARD_SERVICE);
        // Copy puts the comment's text on the clipboard.
        assertEquals("his", clip.getText().toString());
        longPress(a, 1 - his);
        assertEquals(2, shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getItems().length);

        a.findViewById(ViewIds.ibtn_more).performClick();
        View report = shadowOf(org.robolectric.RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView()
                .findViewById(ViewIds.btn_report);
        assertEquals("举报", report.getTag());
        report.performClick();
        Intent intent = shadowOf(a).getNextStartedActivity();
        assertEquals(ReportActivity.class.getName(), intent.getComponent().getClassName());
        // The report screen receives both the post id and its author's id.
        assertEquals("p2", intent.getStringExtra("report_feed_id"));
        assertEquals("u2", intent.getStringExtra("report_user_id"));
    }

    @Test
    public void detailOpenedByIdAloneLoadsTheItemAndADeletedOneCloses() throws Exception {
        // Only the id extra is given, so the screen must fetch the post itself; the header appears
        // once that load finishes.
        ActivityController<DailyLookDetailActivity> screen = Robolectric.buildActivity(DailyLookDetailActivity.class,
                new Intent(org.robolectric.RuntimeEnvironment.getApplication(), DailyLookDetailActivity.class)
                        .putExtra("dressup_item_detail_id", "p4")).setup();
        DailyLookDetailActivity a = screen.get();
        // Waits for both the header and p4's single comment, q3.
        C.waitFor(() -> list(a).getHeaderViewsCount() == 1 && comments(a) == 1);
        assertEquals("by id", text(list(a).getAdapter().getView(0, null, list(a)), ViewIds.tv_content));
        a.findViewById(ViewIds.comment).performClick();
        ShadowActivity.IntentForResult write = shadowOf(a).getNextStartedActivityForResult();
        // The comment is placed on the server directly before the result reaches the activity.
        s.comment("tok1", "p4", "first!"); // what the publish screen sends
        DailyLookDetailActivity turned;
        synchronized (s) { // turned while writing: the new screen's item is still on its way when the answer comes
            // Recreating under the lock means the new instance's load of p4 cannot be answered
            // before the result below is delivered.
            turned = screen.recreate().get();
            shadowOf(turned).receiveResult(write.intent, Activity.RESULT_OK, new Intent().putExtra("comment_content", "first!"));
        }
        // Exactly two rows, hi and first!, so the written comment must not appear twice, once from
        // the result and once from the reload.
        C.waitFor(() -> comments(turned) == 2);
        assertEquals("first!", ((com.velmeto.android.models.DressingCommentModel) comment(turned, 0)).content);

        // p3 is marked as deleted: the screen shows a message dialog, finishes, and never adds a
        // header.
        DailyLookDetailActivity gone = open(DailyLookDetailActivity.class, "dressup_item_detail_id", "p3");
        C.waitFor(() -> ShadowDialog.getLatestDialog() instanceof FloatMessageDialog);
        C.waitFor(gone::isFinishing);
        assertEquals(0, list(gone).getHeaderViewsCount());
    }

    @Test
    public void repoDetailHeaderGalleryCommentsAndDeletes() throws Exception {
        RepoDetailActivity a = open(RepoDetailActivity.class, "dressup_item_detail", post("r1"));
        View header = list(a).getAdapter().getView(0, null, list(a));
        // The empty merchant field is shown as placeholder text, and the picture count label
        // reflects the three image names.
        assertEquals("未填写", text(header, ViewIds.tv_merchant_name));
        assertEquals("Bag", text(header, ViewIds.tv_goods_name));
        assertEquals("my bag", text(header, ViewIds.tv_repo_content));
        assertEquals("晒图 3张", text(header, ViewIds.tv_repopic));
        android.view.ViewGroup gallery = (android.view.ViewGroup) header.findViewById(ViewIds.ll_gallery);
        assertEquals(3, gallery.getChildCount());
        // The third thumbnail opens the viewer on picture 3 of 3.
        gallery.getChildAt(2).performClick();
        LargeImageDialog viewer = (LargeImageDialog) ShadowDialog.getLatestDialog();
        C.waitFor(() -> "3/3".equals(((TextView) viewer.findViewById(ViewIds.tv_imageindex)).getText().toString()));
        viewer.dismiss();
        C.waitFor(() -> list(a).getAdapter() != null && comments(a) == 1);
        String count = text(header, ViewIds.tv_comment);
        // rc1 is Ann's only comment on r1, so row 0 is hers and the first menu item deletes it.
        longPress(a, 0); // Ann's own comment: delete
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(0);
        C.waitFor(() -> comments(a) == 0);
        synchronized (s) {
            assertTrue(s.comments.stream().noneMatch(c -> "rc1".equals(c.id)));
        }
        a.findViewById(ViewIds.comment).performClick();
        assertEquals(PublishRepoCommentActivity.class.getName(),
                shadowOf(a).peekNextStartedActivityForResult().intent.getComponent().getClassName());
        publishResult(a, "great", null);
        assertEquals(1, comments(a));
        assertEquals(count, text(header, ViewIds.tv_comment)); // one deleted, one written

        a.findViewById(ViewIds.ibtn_more).performClick(); // own post: delete
        shadowOf(org.robolectric.RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView()
                .findViewById(ViewIds.btn_report).performClick();
        C.waitFor(a::isFinishing);
        assertTrue(s.postById("r1").mark);
    }

    private static GoodsDetailActivity goods(String id) {
        return open(GoodsDetailActivity.class, "dress_detail_id", id);
    }

    /**
     * Reads the backend's reminder records under its lock; a match needs both user u1 and the
     * given goods id.
     */
    private boolean reminded(String id) {
        synchronized (s) {
            return s.reminders.stream().anyMatch(r -> "u1".equals(r.userid) && id.equals(r.dressid));
        }
    }

    @Test
    public void goodsDetailBuyShareRemindAlarmAndFavourite() throws Exception {
        GoodsDetailActivity a = goods("g1");
        // The goods page is filled only after its own request returns, so the test waits for the
        // name first.
        C.waitFor(() -> "Sailor dress".equals(text(a.getWindow().getDecorView(), ViewIds.tv_goods_name)));
        android.view.ViewGroup gallery = (android.view.ViewGroup) a.findViewById(ViewIds.ll_gallery);
        assertEquals(1, gallery.getChildCount());
        gallery.getChildAt(0).performClick();
        assertTrue(ShadowDialog.getLatestDialog() instanceof LargeImageDialog);
        ShadowDialog.getLatestDialog().dismiss();

        a.findViewById(ViewIds.buy).performClick();
        Intent buy = shadowOf(a).getNextStartedActivity();
        assertEquals(TaobaoDetailActivity.class.getName(), buy.getComponent().getClassName());
        // Buying opens the in-app shop page, with the goods' link as its URL extra.
        assertEquals("http://shop.example/g1", buy.getStringExtra("dress_taobao_url"));

        a.findViewById(ViewIds.share).performClick();
        DetailMoreActionDialog sheet = (DetailMoreActionDialog) ShadowDialog.getLatestDialog();
        sheet.findViewById(ViewIds.btn_share_weixin).performClick();
        // Sharing starts the chooser only after background work, so the test waits for it before
        // reading it.
        C.waitFor(() -> shadowOf(a).peekNextStartedActivity() != null);
        Intent chooser = shadowOf(a).getNextStartedActivity();
        // The chooser wraps the actual send intent, whose text must carry the goods link.
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertTrue(send.getStringExtra(Intent.EXTRA_TEXT).contains("http://shop.example/g1"));
        a.findViewById(ViewIds.ibtn_more).performClick();
        // The more button opens the same action sheet, whose copy-link button puts the link on the
        // clipboard.
        ShadowDialog.getLatestDialog().findViewById(ViewIds.btn_share_copylink).performClick();
        ClipboardManager clip = (ClipboardManager) a.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals("http://shop.example/g1", clip.getText().toString());

        TextView remind = (TextView) a.findViewById(ViewIds.tv_reminder_when_confirm);
        a.findViewById(ViewIds.reminder_when_confirm).performClick();
        // The first tap records a server reminder, relabels the button and shows a confirmation
        // dialog; the second tap removes the reminder and restores the label.
        C.waitFor(() -> reminded("g1") && "已设置".equals(remind.getText().toString()));
        assertTrue(ShadowDialog.getLatestDialog() instanceof FloatMessageDialog);
        a.findViewById(ViewIds.reminder_when_confirm).performClick();
        C.waitFor(() -> !reminded("g1") && "到货提醒".equals(remind.getText().toString()));

        TextView alarm = (TextView) a.findViewById(ViewIds.tv_reminder);
        a.findViewById(ViewIds.reminder).performClick();
        C.waitFor(() -> reminded("g1") && "取消提醒".equals(alarm.getText().toString()));
        AlarmManager alarms = (AlarmManager) a.getSystemService(Context.ALARM_SERVICE);
        // The alarm fires 600000 ms (ten minutes) before SALE, shifted by the stored server time
        // offset; with an offset of 0, the trigger is SALE - 600000.
        assertEquals(AppSettings.getInstance().getServerTimeOffset() + SALE - 600000,
                shadowOf(alarms).getNextScheduledAlarm().triggerAtTime);

        a.findViewById(ViewIds.fav).performClick();
        // The favourite counts only once the backend holds a record for u1 and g1; the label's
        // selected state is checked after that.
        C.waitFor(() -> {
            synchronized (s) {
                return s.favorites.stream().anyMatch(f -> "u1".equals(f.userid) && "g1".equals(f.id));
            }
        });
        assertTrue(a.findViewById(ViewIds.tv_fav_other).isSelected());
    }

    @Test
    public void reminderAndAlarmShareOneFlagMarkedGoodsCloseAndNoPicturesIsFine() throws Exception {
        GoodsDetailActivity a = goods("g2");
        C.waitFor(() -> "No pictures".equals(text(a.getWindow().getDecorView(), ViewIds.tv_goods_name)));
        assertEquals(0, ((android.view.ViewGroup) a.findViewById(ViewIds.ll_gallery)).getChildCount());
        // Setting the alarm both schedules it and records a server reminder, which selects the
        // alarm label.
        a.findViewById(ViewIds.reminder).performClick(); // the alarm
        C.waitFor(() -> reminded("g2") && a.findViewById(ViewIds.tv_reminder).isSelected());
        AlarmManager alarms = (AlarmManager) a.getSystemService(Context.ALARM_SERVICE);
        assertNotNull(shadowOf(alarms).getNextScheduledAlarm());
        a.findViewById(ViewIds.reminder_when_confirm).performClick(); // the set flag: this cancels both
        C.waitFor(() -> !reminded("g2") && !a.findViewById(ViewIds.tv_reminder).isSelected());
        // Cancelling through the other button also removes the scheduled alarm, so none remains.
        assertEquals(null, shadowOf(alarms).getNextScheduledAlarm());
        a.findViewById(ViewIds.share).performClick();
        // g2 has no pictures, so sharing starts at once, without the background wait used for g1.
        ShadowDialog.getLatestDialog().findViewById(ViewIds.btn_share_weibo).performClick(); // no picture to load
        assertNotNull(shadowOf(a).getNextStartedActivity());

        GoodsDetailActivity gone = goods("g3");
        // g3 is marked as gone, so its page closes once it loads.
        C.waitFor(gone::isFinishing);
    }

    @Test
    public void goodsAnswersComingAfterTheScreenClosedAreDropped() throws Exception {
        ActivityController<GoodsDetailActivity> screen = Robolectric.buildActivity(GoodsDetailActivity.class,
                new Intent(org.robolectric.RuntimeEnvironment.getApplication(), GoodsDetailActivity.class)
                        .putExtra("dress_detail_id", "g4")).setup();
        C.waitFor(() -> "Left early".equals(text(screen.get().getWindow().getDecorView(), ViewIds.tv_goods_name)));
        // Holding the lock keeps the reminder and favourite answers from arriving until the screen
        // has been destroyed.
        synchronized (s) { // the answers come after the user has gone back
            screen.get().findViewById(ViewIds.reminder_when_confirm).performClick();
            screen.get().findViewById(ViewIds.fav).performClick();
            screen.pause().stop().destroy();
        }
        // Waits until the reminder is stored and no pool thread is running, then idles the looper
        // so the late callbacks reach the destroyed screen without failing the test.
        C.waitFor(() -> reminded("g4") && requestsDone());
        shadowOf(Looper.getMainLooper()).idle();
        synchronized (s) { // back before the goods come
            // A fresh screen for the same goods is destroyed while its load is still held back by
            // the lock.
            Robolectric.buildActivity(GoodsDetailActivity.class, screen.getIntent()).setup().pause().stop().destroy();
        }
        C.waitFor(this::requestsDone);
        shadowOf(Looper.getMainLooper()).idle();
        synchronized (s) {
            // The favourite request still completed on the server even though its screen was gone.
            assertTrue(s.favorites.stream().anyMatch(f -> "u1".equals(f.userid) && "g4".equals(f.id)));
        }
    }

    private boolean requestsDone() {
        // Counts only the running tasks of the shared AsyncTask pool; the cast relies on that
        // executor being a ThreadPoolExecutor.
        return ((java.util.concurrent.ThreadPoolExecutor) android.os.AsyncTask.THREAD_POOL_EXECUTOR).getActiveCount() == 0;
    }

    @Test
    public void pictureSpoilerShowsHeaderAndRelatedItemsThatOpenGoods() throws Exception {
        PictureSpoilerActivity a = open(PictureSpoilerActivity.class, "preview_item_id", "pv1");
        ListView l = (ListView) a.findViewById(ViewIds.lv_upcoming);
        // pv1 has two children, so the list holds one header row plus two rows, and the type label
        // shows the dresstype field.
        C.waitFor(() -> l.getAdapter() != null && l.getAdapter().getCount() == 1 + 2
                && "鞋子".equals(text(a.getWindow().getDecorView(), ViewIds.tv_type)));
        assertEquals("Preview set", text(a.getWindow().getDecorView(), ViewIds.tv_goods_name));
        // Index 1 of the compound drawables is the top one, so an icon is drawn above the type
        // text.
        assertNotNull(((TextView) a.findViewById(ViewIds.tv_type)).getCompoundDrawables()[1]);
        // Position 2 is the second child, ch2, because position 0 is the header and position 1 is
        // ch1.
        l.performItemClick(null, 2, 0);
        Intent intent = shadowOf(a).getNextStartedActivity();
        assertEquals(GoodsDetailActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals("ch2", intent.getStringExtra("dress_detail_id"));
        a.findViewById(ViewIds.ibtn_back).performClick();
        // The back button finishes the screen at once, without waiting for any request.
        assertTrue(a.isFinishing());
    }

    @Test
    public void webPagesLoadTheirLinkAndBackCloses() throws Exception {
        Activity[] pages = {open(TaobaoDetailActivity.class, "dress_taobao_url", "http://shop.example/g1"),
                open(Details_webActivity.class, "dress_url", "http://shop.example/about")};
        String[] urls = {"http://shop.example/g1", "http://shop.example/about"};
        for (int i = 0; i < 2; i++) {
            WebView web = (WebView) pages[i].findViewById(ViewIds.wv_taobao);
            // Both screens share the same WebView id, and each must load the URL passed under its
            // own extra key.
            assertEquals(urls[i], shadowOf(web).getLastLoadedUrl());
            pages[i].findViewById(ViewIds.ibtn_back).performClick();
            assertTrue(pages[i].isFinishing());
        }
    }
}
