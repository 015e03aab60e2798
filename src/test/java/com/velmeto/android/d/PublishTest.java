/*
 * Drives the publish screens end to end against the Backend that serve returns. Home opens a
 * publish screen for a result, and pictures written to the device's Pictures folder are chosen
 * through the multi-image picker. The text is then published, the test reads what the server
 * received, and it hands the screen's result back to Home to see the new row on top. The helpers
 * must run in order: pictures before pick, and openFromHome before homeFirstRow, because
 * openFromHome only peeks at Home's started intent and homeFirstRow consumes it. Refusal cases use
 * publish0, which clicks without waiting for the screen to finish.
 */
package com.velmeto.android.d;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.os.Environment;
import android.support.v4.app.Fragment;
import android.view.View;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.ListView;

import com.facebook.react.ReactInstanceManager;
import com.facebook.react.ReactRootView;
import com.facebook.react.bridge.ReactContext;
import com.velmeto.android.base.BaseShowFragment;
import com.velmeto.android.commonresource.widget.FloatMessageDialog;
import com.velmeto.android.dailylookfragment.DailyLookFragment;
import com.velmeto.android.homeactivity.HomeActivity;
import com.velmeto.android.loginactivity.LoginActivity;
import com.velmeto.android.models.DressingItemModel;
import com.velmeto.android.publishactivity.PublishDailyLookActivity;
import com.velmeto.android.publishactivity.PublishDailyLookCommentActivity;
import com.velmeto.android.publishactivity.PublishRepoActivity;
import com.velmeto.android.repofragment.RepoFragment;
import com.velmeto.android.res.ViewIds;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.Arrays;

import me.nereo.multi_image_selector.MultiImageSelectorActivity;
import stubserver.Backend;

/** P1-P3: posting a daily look, a repo and comments, and the rules they rest on (9 pictures, refusals). */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class PublishTest extends DBase {

    /** Pictures made on the device, as a camera leaves them (p0 newest). */
    static void pictures(int n) throws Exception {
        // The public Pictures folder is where the picker lists device images from in these tests;
        // mkdirs makes sure it exists on a fresh run, and files from an earlier call with the same
        // index are overwritten.
        File dir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES);
        dir.mkdirs();
        for (int i = 0; i < n; i++) {
            // Width grows with the index and height stays 30, so for n = 3 the files are 40x30,
            // 41x30 and 42x30; the daily-look test relies on this to tell which pictures survive a
            // delete.
            Bitmap b = Bitmap.createBitmap(40 + i, 30, Bitmap.Config.ARGB_8888);
            // Each index gets its own fill so the JPEG files differ from one another.
            b.eraseColor(0xFF102030 + i * 0x101010);
            File f = new File(dir, "p" + i + ".jpg");
            try (FileOutputStream out = new FileOutputStream(f)) {
                b.compress(Bitmap.CompressFormat.JPEG, 90, out);
            }
            // Timestamps fall by one second per index (p0 at 100000000 ms, p1 at 99999000, p2 at
            // 99998000), which fixes the newest-first order the javadoc gives.
            f.setLastModified(100000000L - i * 1000L);
        }
    }

    /** Taps the add button, taps the first n pictures in the picker, presses OK and hands its result back. */
    static void pick(Activity host, int n) {
        view(host, ViewIds.ibtn_add).performClick();
        // getNext consumes the picker request from the host's queue; the same intent object is
        // kept for receiveResult so the host gets the result under the request it made.
        Intent toPicker = shadowOf(host).getNextStartedActivityForResult().intent;
        MultiImageSelectorActivity picker =
                Robolectric.buildActivity(MultiImageSelectorActivity.class, new Intent(toPicker)).setup().get();
        ListView list = picker.findViewById(android.R.id.list);
        // Positions are tapped from the top, with the position reused as the item id; asking for
        // more than the picker allows leaves the extras unchecked (see the nine-picture test).
        for (int i = 0; i < n; i++) list.performItemClick(null, i, i);
        picker.findViewById(android.R.id.button1).performClick();
        // The picker's own result code and intent are handed over as-is, so the host sees exactly
        // what pressing OK produced; idle then lets the host rebuild its grid.
        shadowOf(host).receiveResult(toPicker, shadowOf(picker).getResultCode(), shadowOf(picker).getResultIntent());
        idle();
    }

    /** Home after the user tapped a publish button: the screen it opened, built from Home's intent. */
    static <T extends Activity> T openFromHome(HomeActivity home, int button, Class<T> screen) {
        view(home, button).performClick();
        // peek leaves the request queued; homeFirstRow later takes it with getNext to route the
        // publish screen's result back to Home.
        Intent intent = shadowOf(home).peekNextStartedActivityForResult().intent;
        // This fails early if the button opened a different screen than the test expects.
        assertEquals(screen.getName(), intent.getComponent().getClassName());
        T a = Robolectric.buildActivity(screen, intent).setup().get();
        idle();
        return a;
    }

    /** Hands the finished publish screen's result to Home and waits until the tab's list shows a new first row. */
    static DressingItemModel homeFirstRow(HomeActivity home, Activity done, Class<? extends BaseShowFragment> tab) {
        // Consumes the request that openFromHome only peeked at, so this must be called once per
        // openFromHome and after the screen has finished.
        shadowOf(home).receiveResult(shadowOf(home).getNextStartedActivityForResult().intent,
                shadowOf(done).getResultCode(), shadowOf(done).getResultIntent());
        BaseShowFragment page = null;
        // The tab is found by class among Home's fragments; if several match, the last one wins.
        for (Fragment f : home.getSupportFragmentManager().getFragments()) if (tab.isInstance(f)) page = (BaseShowFragment) f;
        // The pull-to-refresh wrapper holds the real ListView, whose adapter counts the header at
        // position 0.
        ListView list = page.listView.getRefreshableView();
        waitFor(() -> list.getAdapter() != null && list.getAdapter().getCount() > 1);
        // Position 0 is not a post here, so a count above 1 means at least one row and position 1
        // is the first post the reload brought in.
        return (DressingItemModel) list.getAdapter().getItem(1);
    }

    /**
     * Sets the text, publishes and waits until the screen finishes with RESULT_OK; tests that
     * expect a refusal use publish0 instead, since this would time out when the screen stays open.
     */
    static void publish(Activity a, String text) {
        ((EditText) view(a, ViewIds.et_content)).setText(text);
        view(a, ViewIds.tv_publish).performClick();
        // The upload and post run off the main thread, so the screen only finishes after several
        // looper turns.
        waitFor(a::isFinishing);
        assertEquals(Activity.RESULT_OK, shadowOf(a).getResultCode());
    }

    @Test
    public void dailyLookWithTwoOfThreePicturesIsUploadedThenPostedAndTopsHome() throws Exception {
        Backend s = serve(null);
        loginAnn();
        // Three pictures of widths 40, 41 and 42.
        pictures(3);
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        PublishDailyLookActivity a = openFromHome(home, com.velmeto.android.resources.ViewIds.ibt_publish_dailylook, PublishDailyLookActivity.class);
        pick(a, 3);
        GridView grid = view(a, ViewIds.gv_publish_thumb);
        // Once pictures are chosen, the standalone add button hides and the add tile at the end of
        // the grid takes its place.
        assertEquals(View.GONE, view(a, ViewIds.ibtn_add).getVisibility());
        assertEquals(4, grid.getAdapter().getCount()); // three pictures and the add tile
        // Deleting grid position 1 removes the 41-wide picture, leaving 40 and 42, which the
        // thumbnails check later.
        grid.getAdapter().getView(1, null, grid).findViewById(ViewIds.ibtn_delete).performClick();
        // Four tiles minus the deleted picture: two pictures and the add tile.
        assertEquals(3, grid.getAdapter().getCount());
        publish(a, "first look");

        String[] names;
        // The server answers on its own thread, so its lists are read while holding the Backend's
        // lock.
        synchronized (s) {
            Backend.Post post = s.posts.get(s.posts.size() - 1);
            assertEquals(Arrays.asList("dressup", "u1", "first look"), Arrays.asList(post.type, post.userid, post.content));
            names = post.images.split(",");
            // each picture was uploaded before the post named it, in the grid's order
            assertEquals(new ArrayList<>(s.images.keySet()), Arrays.asList(names));
        }
        DressingItemModel top = homeFirstRow(home, a, DailyLookFragment.class);
        assertEquals("first look", top.content);
        // Two names, matching the two pictures left after the delete.
        assertEquals(2, top.images.split(",").length);
        ListView list = ((BaseShowFragment) home.getSupportFragmentManager().getFragments().stream()
                .filter(DailyLookFragment.class::isInstance).findFirst().get()).listView.getRefreshableView();
        // Row 0 of the list here is the first shown row, the same post homeFirstRow found at
        // adapter position 1.
        View row = row(list, 0);
        for (int id : new int[] {ViewIds.iv_dress_thumb_1, ViewIds.iv_dress_thumb_2}) { // 40x30 and 42x30 from the image host
            ImageView thumb = row.findViewById(id);
            // A height of 30 shows a bitmap decoded from the uploaded files has replaced any
            // placeholder.
            waitFor(() -> thumb.getDrawable() instanceof BitmapDrawable
                    && ((BitmapDrawable) thumb.getDrawable()).getBitmap().getHeight() == 30);
        }
    }

    @Test
    public void repoFormFromReactThenPhotosIsPostedAsRepoAndTopsHome() throws Throwable {
        Backend s = serve(null);
        loginAnn();
        // One picture is enough for the repo post, which the screen still requires.
        pictures(1);
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        PublishRepoActivity a = openFromHome(home, com.velmeto.android.resources.ViewIds.ibt_publish_repo, PublishRepoActivity.class);
        ((EditText) view(a, ViewIds.et_goodsname)).setText("Skirt");
        // The form is a React view added as the first child of main_content; its context records
        // JS calls and lets the test call Java modules as the JS would.
        ReactContext js = ((ReactRootView) ((android.view.ViewGroup) view(a, ViewIds.main_content)).getChildAt(0))
                .getReactInstanceManager().getCurrentReactContext();
        // Next step does not move on by itself: it emits a post event to JS and waits for the
        // form's answer.
        view(a, ViewIds.tv_nextStep).performClick();
        assertEquals(Arrays.asList("emit", "post", null), Arrays.asList(js.jsCalls.get(0)));
        js.callJava("ReactManager", "postForm", "{\"merchant\":\"Shop A\"}"); // the form's JS answers the event
        idle();
        // Going back to the form must keep what was typed, shown by the goods name still reading
        // Skirt; the second postForm then moves on again.
        view(a, ViewIds.ibtn_back).performClick(); // back to the form, then on again
        idle();
        assertEquals("Skirt", text(view(a, ViewIds.et_goodsname)));
        js.callJava("ReactManager", "postForm", "{\"merchant\":\"Shop A\"}");
        idle();
        EditText text = view(a, ViewIds.et_content);
        // 505 characters are offered and the field keeps 500, the repo screen's limit; the daily
        // look field stops at 200 instead.
        text.setText(new String(new char[505]).replace('\0', 'x'));
        assertEquals(500, text.length());
        Dialog limit = ShadowDialog.getLatestDialog(); // "over the limit", closed by the app's timer
        waitFor(() -> !limit.isShowing());
        pick(a, 1);
        publish(a, "love it");

        synchronized (s) {
            Backend.Post post = s.posts.get(s.posts.size() - 1);
            assertEquals(Arrays.asList("repo", "Shop A", "Skirt", "love it"),
                    Arrays.asList(post.type, post.merchant, post.item, post.content));
        }
        // Home's repo tab must show the new item first after the result is handed back.
        assertEquals("Skirt", homeFirstRow(home, a, RepoFragment.class).item);
    }

    @Test
    public void closingTheRepoFormDestroysItsReactInstance() throws Exception {
        serve(null);
        loginAnn();
        // Built without Home, since only the form's lifetime is under test.
        ActivityController<PublishRepoActivity> c = Robolectric.buildActivity(PublishRepoActivity.class).setup();
        idle();
        ReactInstanceManager react = ((ReactRootView) ((android.view.ViewGroup) view(c.get(), ViewIds.main_content))
                .getChildAt(0)).getReactInstanceManager();
        // The React context must exist before closing, otherwise the null check below would prove
        // nothing.
        assertNotNull(react.getCurrentReactContext());
        view(c.get(), ViewIds.ibtn_back).performClick();
        assertTrue(c.get().isFinishing());
        // The back button only finishes the activity; destroying it through the controller is what
        // releases the React instance.
        c.pause().stop().destroy();
        assertNull(react.getCurrentReactContext()); // the JS context went with the form
    }

    @Test
    public void commentThenReplyReachTheServerWithTheReplyTarget() throws Exception {
        // The server starts with one daily look, d1, owned by u2, so there is something to comment
        // on.
        Backend s = serve("\"posts\":[{\"id\":\"d1\",\"userid\":\"u2\",\"content\":\"look\"}]");
        loginAnn();
        Intent comment = new Intent(app(), PublishDailyLookCommentActivity.class).putExtra("comment_feed_id", "d1");
        PublishDailyLookCommentActivity a = Robolectric.buildActivity(PublishDailyLookCommentActivity.class, comment).setup().get();
        idle();
        ((EditText) view(a, ViewIds.et_content)).setText("   ");
        // Three spaces count as blank, so the text is trimmed before the empty check.
        publish0(a); // a blank comment is refused
        assertEquals(app().getString(com.velmeto.android.res.Strings.comment_can_not_be_empty), ShadowToast.getTextOfLatestToast());
        assertFalse(a.isFinishing());
        publish(a, "hi");
        assertEquals("hi", shadowOf(a).getResultIntent().getStringExtra("comment_content"));
        // A top-level comment carries an empty target name, not a missing one.
        assertEquals("", shadowOf(a).getResultIntent().getStringExtra("comment_touser_name"));

        // Bob comments on the server directly with his token, and the returned id becomes the
        // reply target.
        String bobs = s.comment("tok2", "d1", "thanks");
        // The reply intent keeps the feed id from the first intent and adds the comment being
        // answered and its author.
        Intent reply = new Intent(comment).putExtra("comment_ref_id", bobs).putExtra("comment_touser_name", "Bob")
                .putExtra("comment_touser_id", "u2");
        a = Robolectric.buildActivity(PublishDailyLookCommentActivity.class, reply).setup().get();
        idle();
        publish(a, "welcome");
        assertEquals("Bob", shadowOf(a).getResultIntent().getStringExtra("comment_touser_name"));
        synchronized (s) {
            // Index 0 is "hi", index 1 is Bob's server-side "thanks", and index 2 is the reply, so
            // the reply is read at 2.
            Backend.Comment c = s.comments.get(0);
            assertEquals(Arrays.asList("d1", "u1", "hi", ""), Arrays.asList(c.feedid, c.userid, c.content, c.referenceid));
            c = s.comments.get(2);
            assertEquals(Arrays.asList("welcome", bobs, "Bob", "u2"), Arrays.asList(c.content, c.referenceid, c.toname, c.touserid));
        }
    }

    @Test
    public void nineGridPicturesLeaveNoWayToAddATenthAndTextStopsAt200() throws Exception {
        serve(null);
        loginAnn();
        // Ten pictures, one more than the picker lets through.
        pictures(10);
        PublishDailyLookActivity a = Robolectric.buildActivity(PublishDailyLookActivity.class).setup().get();
        idle();
        pick(a, 10); // the picker leaves the tenth unchecked
        GridView grid = view(a, ViewIds.gv_publish_thumb);
        assertEquals(9, grid.getAdapter().getCount());
        // With nine pictures, position 8 is still a picture with a delete button and no add tile
        // follows.
        assertNotNull(grid.getAdapter().getView(8, null, grid).findViewById(ViewIds.ibtn_delete)); // a picture, no add tile
        assertEquals(View.GONE, view(a, ViewIds.ibtn_add).getVisibility());
        EditText text = view(a, ViewIds.et_content);
        text.setText(new String(new char[205]).replace('\0', 'x'));
        assertEquals(200, text.length());
        Dialog limit = ShadowDialog.getLatestDialog(); // "over the limit", closed by the app's timer
        waitFor(() -> !limit.isShowing());
    }

    @Test
    public void noPictureShowsTheFloatMessageAndLoggedOutOpensLogin() throws Exception {
        Backend s = serve(null);
        loginAnn();
        PublishDailyLookActivity a = Robolectric.buildActivity(PublishDailyLookActivity.class).setup().get();
        idle();
        // With no picture chosen, nothing is uploaded and the float message explains why.
        publish0(a);
        Dialog d = ShadowDialog.getLatestDialog();
        assertTrue(d instanceof FloatMessageDialog && d.isShowing());
        assertEquals("没有图片无法发送喔", text(d.findViewById(com.velmeto.android.commonresource.IdRes.float_message_text)));
        waitFor(() -> !d.isShowing());
        // Read without the lock because nothing was sent, so no server thread writes to these
        // lists.
        assertTrue(s.posts.isEmpty() && s.images.isEmpty());
        // The login screen is not opened while a user is logged in.
        assertNull(shadowOf(a).getNextStartedActivity());

        // Clearing the session preferences logs the user out for screens created after this line,
        // since a screen reads the session when it is created.
        app().getSharedPreferences("com.velmeto.android.commonresource_setting", 0).edit().clear().commit();
        a = Robolectric.buildActivity(PublishDailyLookActivity.class).setup().get();
        idle();
        // Logged out, the publish button opens LoginActivity before any picture check or upload.
        publish0(a);
        assertEquals(LoginActivity.class.getName(), shadowOf(a).getNextStartedActivity().getComponent().getClassName());
        PublishDailyLookCommentActivity c = Robolectric.buildActivity(PublishDailyLookCommentActivity.class,
                new Intent(app(), PublishDailyLookCommentActivity.class).putExtra("comment_feed_id", "d1")).setup().get();
        idle();
        EditText text = view(c, ViewIds.et_content);
        text.setText(new String(new char[205]).replace('\0', 'x'));
        // A comment over the limit is reported through the counter text instead of being cut short
        // as the other fields are.
        assertEquals("超出字数5", text(view(c, ViewIds.tv_curtext_num)));
        view(c, ViewIds.tv_publish).performClick();
        assertEquals(LoginActivity.class.getName(), shadowOf(c).getNextStartedActivity().getComponent().getClassName());
        // Neither logged-out attempt sent anything, so both lists stay empty.
        assertTrue(s.comments.isEmpty() && s.posts.isEmpty());
    }

    /**
     * Clicks publish and runs the looper once without waiting for the screen to finish, for cases
     * where it stays open or starts another screen.
     */
    private static void publish0(Activity a) {
        view(a, ViewIds.tv_publish).performClick();
        idle();
    }
}
