/*
 * Exercises the plain-Java building blocks without Android: a ring buffer keyed by ever-growing
 * indices, a fixed-size LRU cache, 32-slot page arithmetic, the request validator's argument
 * checks and the two response decoders. Each test runs one component through an ordered sequence,
 * and later assertions depend on the state earlier calls left, so the steps cannot be reordered
 * freely. Rejections go through expectIllegal, which accepts only IllegalArgumentException.
 */
package com.velmeto.android.b;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import com.velmeto.android.storage.cache.LruCache;
import com.velmeto.android.storage.cache.PageIndex;
import com.velmeto.android.storage.cache.RingBuffer;
import com.velmeto.android.models.DressingItemType;
import com.velmeto.android.models.DressingPostQueryModel;
import com.velmeto.android.request.transport.ContentDecoder;
import com.velmeto.android.request.transport.RequestValidator;

import org.junit.Test;

import java.io.ByteArrayOutputStream;
import java.io.UnsupportedEncodingException;
import java.nio.charset.StandardCharsets;
import java.util.zip.GZIPOutputStream;

/** Rules of the data layer's plain-Java stores, page math, validator and decoders. */
public class StoreRulesTest {

    @Test
    public void ringBufferKeeps500IndicesBelowTheHighestSeen() {
        // The window is the 500 indices ending at the highest index read or written: after
        // touching 499 it covers 0..499, and after 500 it covers 1..500, so 499 survives while 0
        // falls out.
        RingBuffer<String> ring = new RingBuffer<>();
        ring.set(0, "a");
        ring.set(499, "b");
        assertEquals("a", ring.get(0));
        assertNull(ring.get(500)); // index 0's slot now serves 500: emptied, not "a"
        ring.set(500, "c"); // index 0 is now 501 below the next base: its slot is reused
        assertNull(ring.get(0));
        assertEquals("b", ring.get(499));
        assertEquals("c", ring.get(500));
        // After this read the window is 701..1200, so 500 lies outside it even though nothing was
        // stored at 1200.
        ring.get(1200); // a read far above also advances and drops everything older
        assertNull(ring.get(500));
        ring.set(10, "old"); // too far below the base: dropped
        assertNull(ring.get(10));
    }

    @Test
    public void lruCacheEvictsTheLeastRecentlyUsed() {
        // Capacity 2: with a and b present, reading a makes b the oldest, so inserting c must
        // evict b rather than a.
        LruCache<String> cache = new LruCache<>(2);
        cache.put("a", "1");
        cache.put("b", "2");
        assertEquals("1", cache.get("a")); // a becomes the most recent
        cache.put("c", "3");
        assertNull(cache.get("b"));
        assertEquals("1", cache.get("a"));
        cache.put("a", "4"); // an update keeps one entry and refreshes it
        // The update above refreshed a, so d evicts c, the older of the two remaining entries.
        cache.put("d", "5");
        assertNull(cache.get("c"));
        assertEquals("4", cache.get("a"));
        assertEquals("5", cache.get("d"));
    }

    @Test
    public void pageMathPacks32PositionsAPage() {
        // 70 = 2 * 32 + 6, giving page 2 and slot 6, and encode reverses the split; slot 32 does
        // not fit in a page and is rejected.
        assertEquals(2, PageIndex.pageOf(70));
        assertEquals(6, PageIndex.indexInPage(70));
        assertEquals(70, PageIndex.encode(2, 6));
        assertEquals(31, PageIndex.indexInPage(PageIndex.encode(0, 31)));
        expectIllegal(() -> PageIndex.encode(1, 32));
        PageIndex.checkSegment(3, 5, 3); // continue a page cached through index 2
        PageIndex.checkSegment(0, 31, 0);
        expectIllegal(() -> PageIndex.checkSegment(3, 1, 0)); // asks below what is cached
        expectIllegal(() -> PageIndex.checkSegment(3, 5, 2)); // end neither 0 nor the version
        expectIllegal(() -> PageIndex.checkSegment(0, 2, 5)); // start below end
    }

    @Test
    public void validatorRules() {
        RequestValidator v = RequestValidator.getInstance();
        // requireNotEmpty rejects only the empty string; null is requireNonNull's case, as the
        // last check shows.
        v.requireNotEmpty(null, "x"); // null passes requireNotEmpty
        expectIllegal(() -> v.requireNotEmpty("", "x"));
        v.requireNonNegative(0, "n");
        expectIllegal(() -> v.requireNonNegative(-1, "n"));
        expectIllegal(() -> v.requireNonNull(null, "host"));

        // An empty item still validates; nine comma-separated image names are the most accepted,
        // and ten are rejected.
        DressingPostQueryModel post = new DressingPostQueryModel().setContent("c").setItem("")
                .setType(DressingItemType.DRESS_UP).setImageNames("1,2,3,4,5,6,7,8,9");
        v.validate(post, "post");
        post.setImageNames("1,2,3,4,5,6,7,8,9,10");
        expectIllegal(() -> v.validate(post, "post"));
        post.setImageNames("a").setContent(null);
        try {
            v.validate(post, "post");
            fail();
        } catch (IllegalArgumentException e) {
            // The message names the failing field in quotes, so the rejection can be traced to the
            // setter that caused it.
            assertTrue(e.getMessage().contains("'content'"));
        }
    }

    @Test
    public void gzipDecoderUnzipsOrPassesThroughAndIdentityKeepsBytes() throws Exception {
        // The non-ASCII character proves the bytes are decoded with the charset argument and not
        // the platform default.
        String text = "{\"status\":0,\"msg\":\"好\"}";
        byte[] plain = text.getBytes(StandardCharsets.UTF_8);
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        try (GZIPOutputStream gz = new GZIPOutputStream(out)) {
            gz.write(plain);
        }
        byte[] zipped = out.toByteArray();
        assertEquals(text, ContentDecoder.gzipDecoder.decode(zipped, "utf-8"));
        // Plain bytes given to the gzip decoder also come back as text, so non-gzip input passes
        // through instead of failing.
        assertEquals(text, ContentDecoder.gzipDecoder.decode(plain, "utf-8"));
        assertArrayEquals(zipped, ContentDecoder.identityDecoder.decompress(zipped));
        assertEquals(text, ContentDecoder.identityDecoder.decode(plain, "utf-8"));
        try {
            ContentDecoder.identityDecoder.decode(plain, "no-such-charset");
            fail();
        } catch (Exception e) {
            assertTrue(e instanceof UnsupportedEncodingException);
        }
    }

    private static void expectIllegal(Runnable r) {
        try {
            r.run();
            // fail throws AssertionError, which the catch below does not match, so a call that
            // returns normally fails the test.
            fail("IllegalArgumentException expected");
        } catch (IllegalArgumentException expected) {
        }
    }
}
