/*
 * Tests two paging schemes of the data layer against StubServer, each test seeding it with its own
 * JSON. Position paging loads goods through PagedCache into PagedListStore blocks of 32 positions,
 * each block carrying a version; page-number paging loads comments through DressingCommentCache
 * ten at a time. The callbacks land in Page and Comments, whose await idles the main looper until
 * an answer comes or 20 s pass. Two more tests cover an authenticated status request and
 * GsonConverter's error mapping.
 */
package com.velmeto.android.b;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;

import com.velmeto.android.storage.cache.PagedListStore;
import com.velmeto.android.storage.cache.VersionedPage;
import com.velmeto.android.storage.paging.PageListener;
import com.velmeto.android.data.cache.AppSession;
import com.velmeto.android.data.cache.DressingCommentCache;
import com.velmeto.android.data.cache.PageCallback;
import com.velmeto.android.data.cache.PageResult;
import com.velmeto.android.data.cache.PagedCache;
import com.velmeto.android.data.network.ResponseCallback;
import com.velmeto.android.data.network.SyncRequest;
import com.velmeto.android.models.DressingCommentModel;
import com.velmeto.android.models.GlobalStatusModel;
import com.velmeto.android.models.PostResultModel;
import com.velmeto.android.models.UpcomingItemModel;
import com.velmeto.android.models.UpcomingType;
import com.velmeto.android.request.transport.GsonConverter;

import org.junit.AfterClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLog;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import stubserver.Backend;
import stubserver.StubServer;

/** Position paging (PagedCache, PagedListStore) and page-number paging (Paginator) against the stand-in. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class PagingRulesTest {

    @AfterClass
    public static void stopServer() {
        // Stops the server once, after every test in the class has run.
        StubServer.stop();
    }

    @Test
    public void positionListsPageBy32AndKeepVersions() throws Exception {
        StringBuilder goods = new StringBuilder();
        for (int i = 0; i < 70; i++) {
            // %02d pads the index, so the ids run k00 to k69 and match what range builds.
            goods.append(i == 0 ? "" : ",").append(String.format("{\"id\":\"k%02d\",\"brand\":\"korea\"}", i));
        }
        Backend s = StubServer.start("{\"goods\":[" + goods + ",{\"id\":\"j0\",\"brand\":\"japan\"}]}");
        PagedCache<UpcomingItemModel> cache = PagedCache.forType(UpcomingType.KOREA);
        PagedListStore<UpcomingItemModel> store = PagedListStore.getUpcomingStore(UpcomingType.KOREA);

        Page latest = new Page();
        cache.loadLatest(latest);
        latest.await();
        // newest position 69 down to the head of the page before its page (32)
        assertEquals(range(69, 32), latest.ids());
        assertNotNull(latest.result.lowerIndex);
        // Block 2 has six items and version 6, block 1 is full with version 32, and block 0 is not
        // fetched yet.
        assertEquals(6, store.getBlock(2).version);
        assertEquals(32, store.getBlock(1).version);
        assertNull(store.getBlock(0));

        // a stored page is replaced only by an equal or newer version
        VersionedPage<UpcomingItemModel> stale = new VersionedPage<>();
        stale.version = 1;
        stale.items = new ArrayList<>();
        // Version 1 is lower than the stored 6, so this put is ignored and the block keeps its six
        // items.
        store.putBlock(2, stale);
        assertEquals(6, store.getBlock(2).items.size());

        // Server state is changed under its lock: k05 is marked so it drops out of results while
        // the other goods keep their positions, and k70 takes position 70.
        synchronized (s) {
            s.goods.get(5).mark = true; // deleted goods keep their position but drop out
            Backend.Goods g = new Backend.Goods();
            g.id = "k70";
            g.brand = "korea";
            s.goods.add(g);
            s.fill();
        }
        Page previous = new Page();
        // Loading below lowerIndex returns block 0, positions 31 down to 0 without k05; upperIndex
        // null shows the head end was not reached by this load.
        cache.loadPrevious(latest.result.lowerIndex, previous);
        previous.await();
        List<String> older = range(31, 0);
        older.remove("k05");
        assertEquals(older, previous.ids());
        assertNull(previous.result.upperIndex);

        Page next = new Page();
        // Loading above upperIndex returns only position 70, and block 2, now holding 64 to 70,
        // moves to version 7.
        cache.loadNext(latest.result.upperIndex, next);
        next.await();
        assertEquals(List.of("k70"), next.ids()); // only the new position, joined without a gap
        assertNull(next.result.lowerIndex);
        assertEquals(7, store.getBlock(2).version);
    }

    @Test
    public void pageNumberListsAppendAndPrependWithoutDuplicates() throws Exception {
        StringBuilder comments = new StringBuilder();
        for (int i = 1; i <= 25; i++) {
            comments.append(i == 1 ? "" : ",")
                    .append(String.format("{\"id\":\"c%02d\",\"feedid\":\"bfeed\",\"userid\":\"u1\"}", i));
        }
        Backend s = StubServer.start("{\"users\":[{\"id\":\"u1\",\"token\":\"tok1\",\"active\":true}],"
                + "\"posts\":[{\"id\":\"bfeed\",\"userid\":\"u1\"}],\"comments\":[" + comments + "]}");
        DressingCommentCache cache = DressingCommentCache.getInstance();

        Comments first = new Comments();
        Comments rejected = new Comments();
        cache.load("bfeed", first);
        // A second load on the same feed while one is running is refused, and the IOException
        // reaches the callback before load returns.
        cache.load("bfeed", rejected); // one load per state at a time
        assertTrue(rejected.error instanceof IOException);
        first.await();
        assertEquals(cIds(25, 16), ids(first.result.allItems));
        // On the first load allItems holds the first page, c25 to c16, and addedItems is null
        // because there was nothing earlier to compare.
        assertNull(first.result.addedItems);

        Comments second = new Comments();
        cache.load("bfeed", second);
        second.await();
        assertEquals(cIds(15, 6), ids(second.result.pageItems));
        assertEquals(0, second.result.addedItems.size());

        List<String> fresh = new ArrayList<>();
        // Each new id is inserted at index 0, so fresh lists the three new comments newest first,
        // as the server orders them.
        for (int i = 1; i <= 3; i++) fresh.add(0, s.comment("tok1", "bfeed", "new " + i));
        Comments third = new Comments();
        cache.load("bfeed", third);
        third.await();
        assertEquals(fresh, ids(third.result.addedItems));
        // page 2 now starts with three known comments, which are skipped
        assertEquals(cIds(5, 1), ids(third.result.pageItems));
        List<String> all = new ArrayList<>(fresh);
        all.addAll(cIds(25, 1));
        assertEquals(all, ids(third.result.allItems));

        Comments fourth = new Comments();
        // The previous page returned only five rows, fewer than ten, so this load gives an empty
        // page and leaves allItems as it was.
        cache.load("bfeed", fourth); // after a short page nothing more is appended
        fourth.await();
        assertEquals(0, fourth.result.pageItems.size());
        assertEquals(all, ids(fourth.result.allItems));
    }

    @Test
    public void tokenRequestGoesOverTlsToItsOnlyHeldCallbackAndLogsNoToken() throws Exception {
        StubServer.start("{\"users\":[{\"id\":\"u1\",\"token\":\"tok1\",\"active\":true}]}");
        List<Object> answers = new ArrayList<>();
        // nothing but the request holds this callback, and garbage is collected while it runs
        SyncRequest.create(AppSession.getInstance().getHost(), "tok1").execute(new ResponseCallback<GlobalStatusModel>() {
            public void onSuccess(GlobalStatusModel r) { answers.add(r); }
            public void onError(Exception e) { answers.add(e); }
        });
        await(() -> {
            System.gc();
            return !answers.isEmpty();
        });
        // the stand-in answers the API over TLS only (plain HTTP gets a 403 page)
        assertTrue(String.valueOf(answers.get(0)), answers.get(0) instanceof GlobalStatusModel);
        assertEquals(0, ((GlobalStatusModel) answers.get(0)).status);
        for (ShadowLog.LogItem item : ShadowLog.getLogs()) assertFalse(item.msg, item.msg.contains("tok1"));
    }

    @Test
    public void gsonConverterTurnsBadJsonIntoIOException() {
        // The converter ignores unknown fields and turns the number 42 into the string "42". An
        // empty or null body yields null, while an HTML page, a status of the wrong type and a
        // top-level array each raise an IOException with one fixed message.
        GsonConverter<PostResultModel> converter = new GsonConverter<>(PostResultModel.class);
        PostResultModel ok = converter.deserialize("{\"status\":1,\"msg\":42,\"extra\":true}");
        assertEquals(1, ok.status);
        assertEquals("42", ok.msg);
        assertNull(converter.deserialize(""));
        assertNull(converter.deserialize(null));
        for (String bad : new String[]{"<html>502</html>", "{\"status\":\"x\"}", "[1,2]"}) {
            try {
                converter.deserialize(bad);
                // fail throws AssertionError, an Error rather than an Exception, so the catch
                // below does not swallow it and the test fails when no exception was thrown.
                fail(bad);
            } catch (Exception e) {
                assertTrue(bad, e instanceof IOException);
                assertEquals("服务器挂掉了（x_x；），请稍后重试", e.getMessage());
            }
        }
    }

    // ---- helpers

    static void await(BooleanSupplier done) throws InterruptedException {
        // Polls until done or a 20 s deadline. Each pass idles the main looper, where callbacks
        // are delivered, then sleeps 10 ms so background threads can proceed.
        long end = System.currentTimeMillis() + 20_000;
        while (!done.getAsBoolean()) {
            if (System.currentTimeMillis() > end) fail("no callback");
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
    }

    /**
     * Ids from "from" down to "downTo", both ends included; range(69, 32) gives k69 first and k32
     * last, and from below downTo gives an empty list.
     */
    static List<String> range(int from, int downTo) {
        List<String> ids = new ArrayList<>();
        for (int i = from; i >= downTo; i--) ids.add(String.format("k%02d", i));
        return ids;
    }

    static List<String> cIds(int from, int downTo) {
        List<String> ids = new ArrayList<>();
        for (int i = from; i >= downTo; i--) ids.add(String.format("c%02d", i));
        return ids;
    }

    static List<String> ids(List<DressingCommentModel> items) {
        List<String> ids = new ArrayList<>();
        for (DressingCommentModel c : items) ids.add(c.getId());
        return ids;
    }

    /**
     * Keeps whichever of result or error arrives; await rethrows the error so the test fails with
     * the real cause.
     */
    static class Page implements PageCallback<UpcomingItemModel> {
        PageResult<UpcomingItemModel> result;
        Exception error;

        public void onSuccess(PageResult<UpcomingItemModel> r) { result = r; }
        public void onError(Exception e) { error = e; }

        void await() throws Exception {
            PagingRulesTest.await(() -> result != null || error != null);
            if (error != null) throw error;
        }

        List<String> ids() {
            List<String> ids = new ArrayList<>();
            for (UpcomingItemModel m : result.items) ids.add(m.getId());
            return ids;
        }
    }

    /**
     * Listens with the storage.paging PageResult, a different type from the data.cache PageResult
     * that Page receives.
     */
    static class Comments implements PageListener<DressingCommentModel> {
        com.velmeto.android.storage.paging.PageResult<DressingCommentModel> result;
        Exception error;

        public void onLoaded(com.velmeto.android.storage.paging.PageResult<DressingCommentModel> r) { result = r; }
        public void onError(Exception e) { error = e; }

        void await() throws Exception {
            PagingRulesTest.await(() -> result != null || error != null);
            if (error != null) throw error;
        }
    }
}
