/*
 * Drives the Home screen's three lists (upcoming goods, daily looks and repo posts) with
 * Robolectric against one Backend, and also checks PagedCache and AspectRatioImageView directly.
 * setUp builds the server JSON, keeps the returned Backend in s and creates a new HomeActivity for
 * every test. The app's caches keep what earlier tests loaded and changed, so later tests rely on
 * j4 from test a, the fresh look from test b and the logout at the end of test d. Each test finds
 * its fragment with page, waits on adapter counts, and reads rows through item and rowView, which
 * skip the header at adapter position 0. The z test stops the server and must sort last.
 */
package com.velmeto.android.c;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.GradientDrawable;
import android.os.Environment;
import android.support.v4.app.Fragment;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.velmeto.android.commonresource.AppSettings;
import com.velmeto.android.commonresource.UserSession;
import com.velmeto.android.commonresource.handmark.pulltorefresh.library.PullToRefreshListView;
import com.velmeto.android.commonresource.widget.AspectRatioImageView;
import com.velmeto.android.commonresource.widget.LargeImageDialog;
import com.velmeto.android.dailylookfragment.DailyLookFragment;
import com.velmeto.android.data.cache.PageCallback;
import com.velmeto.android.data.cache.PageResult;
import com.velmeto.android.data.cache.PagedCache;
import com.velmeto.android.homeactivity.HomeActivity;
import com.velmeto.android.models.DressingItemModel;
import com.velmeto.android.models.UpcomingItemModel;
import com.velmeto.android.models.UpcomingType;
import com.velmeto.android.repofragment.RepoFragment;
import com.velmeto.android.res.ViewIds;
import com.velmeto.android.upcomingfragment.UpcomingFragment;

import org.junit.AfterClass;
import org.junit.Before;
import org.junit.FixMethodOrder;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.junit.runners.MethodSorters;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.function.Consumer;

import stubserver.Backend;
import stubserver.StubServer;

/**
 * Jobs F1-F4: the three Home lists against the stand-in server, and the paging rules under them. One world
 * for the class (the app's caches outlive a test), so the tests run in name order.
 */
@RunWith(RobolectricTestRunner.class)
@Config(instrumentedPackages = "c.feeds") // its own sandbox: the app's static caches must see only this world
@FixMethodOrder(MethodSorters.NAME_ASCENDING)
public class FeedsTest {
    /**
     * The Backend for this test's data; the tests read and change it only while holding its lock.
     */
    private Backend s;
    /**
     * Built again in setUp before every test; its fragments supply every list read here, and its
     * shadow queues every screen a test opens.
     */
    private HomeActivity home;

    @Before
    public void setUp() throws Exception {
        StringBuilder posts = new StringBuilder();
        for (int i = 0; i < 70; i++) { // d0..d69: 0 to 4 pictures by i % 5
            // Even i gets u1 and odd i gets u2. The image prefix takes 6 * (i % 5) - 1 characters,
            // which is one five-character name per picture plus a comma between names: i = 7 gives
            // 11, "a.png,b.png"; i % 5 == 4 gives all 23 characters; i % 5 == 0 gives an empty
            // string.
            posts.append(",{\"id\":\"d").append(i).append("\",\"userid\":\"u").append(1 + i % 2)
                    .append("\",\"content\":\"look ").append(i).append("\",\"images\":\"")
                    .append("a.png,b.png,c.png,d.png".substring(0, i % 5 == 0 ? 0 : 6 * (i % 5) - 1)).append("\"}");
        }
        // The five repo posts r0..r4 are all by u2 and carry two pictures each; test e expects
        // exactly these rows in the repo list.
        for (int i = 0; i < 5; i++) {
            posts.append(",{\"id\":\"r").append(i).append("\",\"type\":\"repo\",\"userid\":\"u2\",\"content\":\"got it ")
                    .append(i).append("\",\"item\":\"Bag ").append(i).append("\",\"images\":\"x.png,y.png\"}");
        }
        StringBuilder goods = new StringBuilder();
        for (int i = 0; i < 70; i++) { // korea goods, only read by the paging rules; k5 and k40 deleted
            // mark is true only for k5 and k40, the two ids test f expects to be left out of the
            // pages. Every korea entry ends with a comma so that the Japan entries can follow.
            goods.append("{\"id\":\"k").append(i).append("\",\"brand\":\"korea\",\"mark\":").append(i == 5 || i == 40)
                    .append("},");
        }
        // c1 is last and so has no trailing comma; being the newest goods item, it tops the
        // all-brands list in tests a and g. j3 carries five images for the count checked in test
        // a.
        goods.append("{\"id\":\"j1\",\"title\":\"Japan 1\",\"brand\":\"japan\",\"images\":[\"a.png\"]},")
                .append("{\"id\":\"j2\",\"title\":\"Japan 2\",\"brand\":\"japan\",\"type\":\"immature\"},")
                .append("{\"id\":\"j3\",\"title\":\"Japan 3\",\"brand\":\"japan\",\"images\":[\"a\",\"b\",\"c\",\"d\",\"e\"]},")
                .append("{\"id\":\"c1\",\"title\":\"China 1\",\"brand\":\"china\"}");
        // Only a.png and b.png are given image bytes. A two-picture post names exactly these, and
        // test c's viewer loads b.png.
        s = C.world("{" + C.USERS + ",\"posts\":[" + posts.substring(1) + "],\"goods\":[" + goods + "],\"images\":{\"a.png\":\"" + C.PNG + "\",\"b.png\":\"" + C.PNG + "\"}}");
        // setup() takes the activity through create, start and resume before the tests touch its
        // fragments.
        home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        // Emptying the queue here means started() later sees only the screens a test opens itself.
        while (shadowOf(home).getNextStartedActivity() != null) {
            // drops the login screen a logged-out start opens
        }
    }

    /**
     * Runs once after the whole class, after z has already called StubServer.stop itself.
     */
    @AfterClass
    public static void stop() {
        StubServer.stop();
    }

    /**
     * Returns the first attached fragment that is an instance of type, so a subclass also matches.
     * A missing page fails with the class name instead of returning null.
     */
    private <T extends Fragment> T page(Class<T> type) {
        for (Fragment f : home.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(f)) {
                return type.cast(f);
            }
        }
        throw new AssertionError(type + " not shown");
    }

    /** The adapter item shown at row n (the list's header sits above row 0). */
    private static Object item(ListView list, int n) {
        // Position 0 is the pull-to-refresh header, so row n sits at adapter position n + 1.
        return list.getAdapter().getItem(n + 1);
    }

    /** A new goods item on the server. */
    private void addGoods(String id, String title, String brand) {
        // Holding the Backend's lock across add and fill keeps the two steps together for any
        // reader that takes the same lock, as liked and faved do.
        synchronized (s) {
            Backend.Goods g = new Backend.Goods();
            g.id = id;
            g.title = title;
            g.brand = brand;
            s.goods.add(g);
            s.fill();
        }
    }

    private static View rowView(ListView list, int n) {
        // No view is passed for reuse, so the adapter binds a fresh row; n + 1 skips the header,
        // as in item.
        return list.getAdapter().getView(n + 1, null, list);
    }

    /**
     * Takes the next started Intent off the queue and fails unless it targets activity. If nothing
     * was started, the intent is null and the test fails with a NullPointerException.
     */
    private Intent started(Class<?> activity) {
        Intent intent = shadowOf(home).getNextStartedActivity();
        assertEquals(activity.getName(), intent.getComponent().getClassName());
        return intent;
    }

    @Test
    public void a_upcomingListBrandsNewerAndGoodsDetail() throws Exception {
        UpcomingFragment f = page(UpcomingFragment.class);
        PullToRefreshListView pull = (PullToRefreshListView) f.getView().findViewById(ViewIds.lv_upcoming);
        ListView list = pull.getRefreshableView();
        // The count is above 1 once any page is in, because the header is always counted. Waiting
        // for the refresh to end as well makes the pull below start a separate load.
        C.waitFor(() -> list.getAdapter().getCount() > 1 && !pull.isRefreshing());
        assertEquals("China 1", ((UpcomingItemModel) item(list, 0)).title);
        // firstPage includes the header, so item(list, firstPage - 1) is adapter position
        // firstPage: the first row the older page adds.
        int firstPage = list.getAdapter().getCount();
        pull.pullUp(); // older goods join below
        C.waitFor(() -> list.getAdapter().getCount() > firstPage && !pull.isRefreshing());
        assertEquals("k31", ((UpcomingItemModel) item(list, firstPage - 1)).getId()); // right below the first page
        // The top row is unchanged, so the older page went below the loaded rows and not above
        // them.
        assertEquals("China 1", ((UpcomingItemModel) item(list, 0)).title);

        f.setUpcomingType(2); // Japan
        // Three rows plus the header, because j1, j2 and j3 are the only Japan goods at this
        // point.
        C.waitFor(() -> list.getAdapter().getCount() == 1 + 3 && !pull.isRefreshing());
        View row = rowView(list, 0);
        // Japan 3 is the newest of the three and the one with five images; the count text and the
        // visible collapse area both come from that.
        assertEquals("Japan 3", ((TextView) row.findViewById(ViewIds.tv_title)).getText().toString());
        assertEquals("共5张", ((TextView) row.findViewById(ViewIds.tv_total_num)).getText().toString());
        assertEquals(View.VISIBLE, row.findViewById(ViewIds.rl_collapse).getVisibility());

        // j4 exists only on the server until the pull-down below asks for newer goods.
        addGoods("j4", "Japan 4", "japan");
        pull.pullDown();
        C.waitFor(() -> list.getAdapter().getCount() == 1 + 4);
        assertEquals("Japan 4", ((UpcomingItemModel) item(list, 0)).title);
        TextView notice = (TextView) f.getView().findViewById(ViewIds.tv_news_notify);
        // The notice reports the one new item, and the wait after it shows the notice hides itself
        // without any further call.
        assertEquals("发现1件新宝贝", notice.getText().toString());
        C.waitFor(() -> notice.getVisibility() == View.GONE);

        f.setUpcomingType(3); // others: none
        C.waitFor(() -> list.getAdapter().getCount() == 1 && !pull.isRefreshing());
        f.setUpcomingType(2); // cached: shown without a request
        // Asserted without waiting, so the Japan rows must come back from memory within
        // setUpcomingType itself.
        assertEquals(1 + 4, list.getAdapter().getCount());
        // Position 1 is the first row under the header, which is now j4.
        list.performItemClick(null, 1, 0);
        assertEquals("j4", started(com.velmeto.android.detailactivity.GoodsDetailActivity.class)
                .getStringExtra("dress_detail_id"));
    }

    @Test
    public void b_dailyLookFeedNewestFirstThenOlderThenNewer() throws Exception {
        DailyLookFragment f = page(DailyLookFragment.class);
        ListView list = f.listView.getRefreshableView();
        // 1 + 38 means the header plus look 69 down to look 32, with the newest post on top.
        C.waitFor(() -> list.getAdapter().getCount() == 1 + 38);
        assertEquals("look 69", ((DressingItemModel) item(list, 0)).content);
        f.listView.pullUp();
        // The older page adds look 31 down to look 0, for 70 rows in all, with look 0 last at row
        // 69.
        C.waitFor(() -> list.getAdapter().getCount() == 1 + 70);
        assertEquals("look 0", ((DressingItemModel) item(list, 69)).content);
        // Posted with Bob's token and an empty images string; the pull-down then brings it in as
        // the single newer post at the top.
        s.post("tok2", "dressup", "fresh look", "", "");
        f.listView.pullDown();
        C.waitFor(() -> list.getAdapter().getCount() == 1 + 71);
        assertEquals("fresh look", ((DressingItemModel) item(list, 0)).content);
        TextView notice = f.newsNotifyView;
        assertEquals(View.VISIBLE, notice.getVisibility());
        assertEquals("发现1条新搭配", notice.getText().toString());
        // The notice hides on its own. A second pull-down with nothing new reuses the same view
        // for the no-news text.
        C.waitFor(() -> notice.getVisibility() == View.GONE);
        f.listView.pullDown();
        C.waitFor(() -> "暂时没有新搭配".equals(notice.getText().toString()));
    }

    @Test
    public void c_dailyLookRowOpensDetailPicturesProfileAndDropsDeleted() throws Exception {
        DailyLookFragment f = page(DailyLookFragment.class);
        ListView list = f.listView.getRefreshableView();
        C.waitFor(() -> list.getAdapter().getCount() > 4 && !f.listView.isRefreshing());
        DressingItemModel first = (DressingItemModel) item(list, 0);
        // Position 1 is row 0, so the detail screen must receive the same post that row 0 shows.
        list.performItemClick(null, 1, 0);
        DressingItemModel opened = started(com.velmeto.android.detailactivity.DailyLookDetailActivity.class)
                .getParcelableExtra("dressup_item_detail");
        assertEquals(first.getId(), opened.getId());

        // Walks down to the first row whose images split into exactly two names. A post with no
        // images splits into one empty name and is also passed over. Posts with i % 5 == 2, such
        // as d67, hold a.png,b.png.
        int twoPictures = 0;
        while (((DressingItemModel) item(list, twoPictures)).images.split(",").length != 2) {
            twoPictures++;
        }
        View row = rowView(list, twoPictures);
        // The second thumbnail opens the viewer at the second picture, which is why the index
        // reads 2/2 and the page tagged 1 is the one shown.
        row.findViewById(ViewIds.iv_dress_thumb_2).performClick();
        C.waitFor(() -> ShadowDialog.getLatestDialog() instanceof LargeImageDialog);
        LargeImageDialog viewer = (LargeImageDialog) ShadowDialog.getLatestDialog();
        assertTrue(viewer.isShowing());
        assertEquals("2/2", ((TextView) viewer.findViewById(ViewIds.tv_imageindex)).getText().toString());
        ImageView page = (ImageView) viewer.findViewById(ViewIds.vp_gallery).findViewWithTag(1);
        C.waitFor(() -> page.getDrawable() != null); // the picture came from the image host
        // External storage is marked as mounted before saving, so the save writes the one file
        // counted below and the toast ends with that directory's path.
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        viewer.findViewById(ViewIds.btn_save_to_gallery).performClick();
        File saved = new File(Environment.getExternalStorageDirectory(), "裙摆");
        assertTrue(ShadowToast.getTextOfLatestToast().endsWith(saved.getPath()));
        assertEquals(1, saved.list().length);
        viewer.dismiss();

        row.findViewById(ViewIds.iv_profile).performClick();
        // The profile tap opens the author of that same row, whose userid must be the extra that
        // is sent.
        DressingItemModel author = (DressingItemModel) item(list, twoPictures);
        assertEquals(author.userid, started(com.velmeto.android.useractivity.UserInfoActivity.class)
                .getStringExtra("user_id"));

        int count = list.getAdapter().getCount();
        AppSettings.getInstance().notifyItemRemoved(first.getId()); // what a deleted post announces
        // The row disappears at once, without any server call: there is one fewer row, and the
        // removed post is no longer on top.
        assertEquals(count - 1, list.getAdapter().getCount());
        assertFalse(first.getId().equals(((DressingItemModel) item(list, 0)).getId()));
    }

    @Test
    public void d_rowActionBarLikesFavouritesCommentsOrAsksToLogIn() throws Exception {
        DailyLookFragment f = page(DailyLookFragment.class);
        ListView list = f.listView.getRefreshableView();
        C.waitFor(() -> list.getAdapter().getCount() > 1 && !f.listView.isRefreshing());
        DressingItemModel item = (DressingItemModel) item(list, 0);
        View row = rowView(list, 0);
        // Tapped while logged out, so the like opens the login screen instead of reaching the
        // server.
        row.findViewById(ViewIds.like).performClick();
        started(com.velmeto.android.loginactivity.LoginActivity.class);

        C.login(home, "u1", "Ann", "tok1");
        // Waits until the header shows Ann and no AsyncTask pool thread is busy, so her marks have
        // reloaded before the row's buttons are used.
        C.waitFor(() -> "Ann".equals(((TextView) home.findViewById(com.velmeto.android.resources.ViewIds.tv_name_main)).getText().toString())
                && ((java.util.concurrent.ThreadPoolExecutor) android.os.AsyncTask.THREAD_POOL_EXECUTOR).getActiveCount() == 0); // Home has reloaded Ann's marks
        TextView likes = (TextView) row.findViewById(ViewIds.tv_like);
        // The like count before the tap. The wait below needs both the server's record and the row
        // text at before + 1.
        int before = item.suck;
        row.findViewById(ViewIds.like).performClick();
        C.waitFor(() -> liked(item.getId()) && likes.getText().toString().equals(String.valueOf(before + 1)));
        assertTrue(likes.isSelected());
        row.findViewById(ViewIds.like).performClick();
        // A second tap removes the server's like and puts suck back to its earlier value.
        C.waitFor(() -> !liked(item.getId()));
        assertEquals(before, item.suck);

        // The favourite button toggles the same way, checked against the server's favorites and
        // the selected state of tv_fav.
        row.findViewById(ViewIds.fav).performClick();
        C.waitFor(() -> faved(item.getId()));
        assertTrue(row.findViewById(ViewIds.tv_fav).isSelected());
        row.findViewById(ViewIds.fav).performClick();
        C.waitFor(() -> !faved(item.getId()));

        row.findViewById(ViewIds.comment).performClick();
        assertEquals(item.getId(), started(com.velmeto.android.publishactivity.PublishDailyLookCommentActivity.class)
                .getStringExtra("comment_feed_id"));
        // Logging out leaves later tests in this class starting logged out, which is the state
        // setUp's drain of the login screen assumes.
        UserSession.getInstance().logout(home);
    }

    /**
     * Whether the server holds a like by u1 on this feed; it is read under the Backend's lock
     * because the app's requests change the list.
     */
    private boolean liked(String id) {
        synchronized (s) {
            return s.likes.stream().anyMatch(l -> "u1".equals(l.userid) && id.equals(l.feedid));
        }
    }

    /**
     * The same check for favourites, where the post's id is stored in id rather than feedid.
     */
    private boolean faved(String id) {
        synchronized (s) {
            return s.favorites.stream().anyMatch(l -> "u1".equals(l.userid) && id.equals(l.id));
        }
    }

    @Test
    public void e_repoFeedRowsPicturesAndDetail() throws Exception {
        RepoFragment f = page(RepoFragment.class);
        ListView list = f.listView.getRefreshableView();
        // 1 + 5: only r0..r4 are shown here, and none of the 70 daily looks.
        C.waitFor(() -> list.getAdapter().getCount() == 1 + 5);
        View row = rowView(list, 0);
        // Row 0 is r4, the newest; its title is the item name, and its content is shown after a
        // fixed prefix.
        assertEquals("Bag 4", ((TextView) row.findViewById(ViewIds.tv_title)).getText().toString());
        assertEquals("【安利】got it 4", ((TextView) row.findViewById(ViewIds.tv_content)).getText().toString());
        // Repo rows have no like button at all.
        assertNull(row.findViewById(ViewIds.like));
        row.findViewById(ViewIds.iv_dress_thumb_1).performClick();
        // Checked without waiting, because the viewer opens within the tap itself.
        assertTrue(ShadowDialog.getLatestDialog() instanceof LargeImageDialog);
        ShadowDialog.getLatestDialog().dismiss();
        list.performItemClick(null, 1, 0);
        DressingItemModel opened = started(com.velmeto.android.detailactivity.RepoDetailActivity.class)
                .getParcelableExtra("dressup_item_detail");
        assertEquals("r4", opened.getId());
    }

    /**
     * Starts one cache call, waits until its callback has delivered a result, and returns the
     * first result. An onError fails the test with the exception as the cause.
     */
    private static PageResult<UpcomingItemModel> load(Consumer<PageCallback<UpcomingItemModel>> call)
            throws Exception {
        // A list is used as the holder because the anonymous callback can only write through an
        // effectively final variable.
        List<PageResult<UpcomingItemModel>> out = new ArrayList<>();
        PageCallback<UpcomingItemModel> cb = new PageCallback<UpcomingItemModel>() {
            @Override
            public void onSuccess(PageResult<UpcomingItemModel> result) {
                out.add(result);
            }

            @Override
            public void onError(Exception e) {
                throw new AssertionError(e);
            }
        };
        call.accept(cb);
        C.waitFor(() -> !out.isEmpty());
        return out.get(0);
    }

    /**
     * Item ids in the order the page returned them; test f's assertions read this as newest first.
     */
    private static List<String> ids(PageResult<UpcomingItemModel> r) {
        List<String> ids = new ArrayList<>();
        r.items.forEach(i -> ids.add(i.getId()));
        return ids;
    }

    @Test
    public void f_pagingNewestTwoPagesPreviousToPageStartNextWithoutGapMarkedDropped() throws Exception {
        // The Korea cache is used directly, with no screen, so only the korea goods k0..k69 count.
        PagedCache<UpcomingItemModel> korea = PagedCache.forType(UpcomingType.KOREA);
        PageResult<UpcomingItemModel> latest = load(korea::loadLatest); // positions 69..32, 32 a page
        List<String> ids = ids(latest);
        // Positions 69..32 are 38 goods; k40 is marked, so 37 ids remain, with k69 first and k32
        // last.
        assertEquals(37, ids.size());
        assertEquals("k69", ids.get(0));
        assertEquals("k32", ids.get(36));
        assertFalse(ids.contains("k40"));

        // Asking below latest.lowerIndex gives the 32 positions 31..0; dropping the marked k5
        // leaves 31.
        List<String> older = ids(load(cb -> korea.loadPrevious(latest.lowerIndex, cb)));
        assertEquals(31, older.size()); // 31..0 without k5
        assertEquals("k31", older.get(0));
        assertEquals("k0", older.get(30));

        // k70 takes the next position above k69.
        synchronized (s) {
            Backend.Goods g = new Backend.Goods();
            g.id = "k70";
            g.brand = "korea";
            s.goods.add(g);
            s.fill();
        }
        // Asking above latest.upperIndex returns only k70.
        PageResult<UpcomingItemModel> next = load(cb -> korea.loadNext(latest.upperIndex, cb));
        assertEquals(List.of("k70"), ids(next));
        assertNull(next.lowerIndex); // joins the loaded list: no gap
        // upperIndex lets the next loadNext continue from k70, and that call finds nothing newer.
        assertNotNull(next.upperIndex);
        assertEquals(0, ids(load(cb -> korea.loadNext(next.upperIndex, cb))).size());
    }

    private static String title(ListView list, int n) {
        return ((UpcomingItemModel) item(list, n)).title;
    }

    @Test
    public void g_upcomingAnswersGoToTheBrandAskedForAfterASwitch() throws Exception {
        UpcomingFragment f = page(UpcomingFragment.class);
        PullToRefreshListView pull = (PullToRefreshListView) f.getView().findViewById(ViewIds.lv_upcoming);
        ListView list = pull.getRefreshableView();
        C.waitFor(() -> list.getAdapter().getCount() > 1 && !pull.isRefreshing());
        // The all-brands count, including the header, that each race below is compared against.
        int all = list.getAdapter().getCount();
        // answers come on the main looper, so each switch below happens before the answer it races
        f.setUpcomingType(2); // Japan's first load, then back to all before it arrives
        // This dialog belongs to Japan's first load; it must still close even though that answer
        // arrives after the switch back.
        android.app.Dialog loading = ShadowDialog.getLatestDialog();
        f.setUpcomingType(0);
        C.waitFor(() -> !loading.isShowing());
        // Japan's answer did not replace the all-brands rows.
        assertEquals(all, list.getAdapter().getCount());
        f.setUpcomingType(2); // loaded: shown at once
        // Already loaded by the raced request, so the Japan rows are there without waiting.
        int japan = list.getAdapter().getCount();
        assertTrue(title(list, 0).startsWith("Japan"));

        f.setUpcomingType(0);
        pull.pullUp(); // all's older page, then Japan before it arrives
        f.setUpcomingType(2);
        C.waitFor(() -> !pull.isRefreshing());
        // The older all-brands page did not land in Japan's rows, and all has grown once it is
        // shown again.
        assertEquals(japan, list.getAdapter().getCount());
        f.setUpcomingType(0);
        assertTrue(list.getAdapter().getCount() > all);

        // c2 is the newest item, so the pull-down below must put China 2 at the top of the
        // all-brands list.
        addGoods("c2", "China 2", "china");
        int older = list.getAdapter().getCount();
        pull.pullDown(); // all's newer goods, then Japan before they arrive
        f.setUpcomingType(2);
        C.waitFor(() -> !pull.isRefreshing());
        assertEquals(japan, list.getAdapter().getCount());
        assertTrue(title(list, 0).startsWith("Japan"));
        f.setUpcomingType(0);
        // older + 1: the newer page added only c2 to the all-brands list while Japan was on
        // screen.
        assertEquals(older + 1, list.getAdapter().getCount());
        assertEquals("China 2", title(list, 0));
    }

    @Test
    public void g_aspectRatioPictureKeepsItsRatioAndOneWithoutASizeTakesNoRoom() {
        AspectRatioImageView view = new AspectRatioImageView(home);
        GradientDrawable picture = new GradientDrawable();
        picture.setSize(500, 300);
        view.setImageDrawable(picture);
        // The width is fixed at 1080 and the height is left for the view to choose.
        int width = View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY);
        int height = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
        view.measure(width, height);
        assertEquals(1080, view.getMeasuredWidth());
        // The height follows the picture's 500:300 ratio: 1080 * 300 / 500 = 648.
        assertEquals(1080 * 300 / 500, view.getMeasuredHeight());
        view.setImageDrawable(new ColorDrawable(Color.GRAY)); // no intrinsic size: -1
        view.measure(width, height);
        // With no size to take a ratio from, both dimensions measure 0, even though exactly 1080
        // was offered for the width.
        assertEquals(0, view.getMeasuredWidth());
        assertEquals(0, view.getMeasuredHeight());
    }

    @Test
    public void z_serverStoppedShowsTheErrorWithoutACrash() throws Exception {
        UpcomingFragment f = page(UpcomingFragment.class);
        PullToRefreshListView pull = (PullToRefreshListView) f.getView().findViewById(ViewIds.lv_upcoming);
        // Waits for a loaded list first, so the pull-down below refreshes rows that already exist.
        C.waitFor(() -> pull.getRefreshableView().getAdapter().getCount() > 1 && !pull.isRefreshing());
        // The server stays down for the rest of the class; this test sorts last, so no later test
        // needs it.
        StubServer.stop();
        pull.pullDown();
        C.waitFor(() -> !pull.isRefreshing());
        // The failed request ends in a toast, and the activity stays open.
        assertNotNull(ShadowToast.getTextOfLatestToast());
        assertFalse(home.isFinishing());
    }
}
