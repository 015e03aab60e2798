/*
 * Runs the first-launch path of the app under Robolectric against a local test server loaded with
 * the example data file: splash, guide pages, home, the brand filter popup with the Japan choice,
 * the profile drawer and, when one is started, the login screen. Each step is followed by a timed
 * run of the main looper and background threads and a PNG capture. The server is stopped in
 * finally even when a step throws.
 */
package com.velmeto.android;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.os.SystemClock;
import android.support.v4.view.ViewPager;
import android.view.MotionEvent;
import android.view.View;

import com.velmeto.android.resources.ViewIds;
import com.velmeto.android.splashactivity.SplashActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.file.Files;
import java.nio.file.Path;

import stubserver.StubServer;

/**
 * The start command (mvn -q test -Dtest=StartApp): starts the stand-in server with its example data, launches
 * SplashActivity as the launcher does, passes the first-launch guide, reaches Home and writes a PNG of every
 * screen on the way to target/screens/.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class StartApp {
    static final File SCREENS = new File("target/screens");

    /**
     * Draws the view tree into an ARGB bitmap of the view's current width and height, so the view
     * must already be laid out; the NATIVE graphics mode on the class is what gives the drawn
     * pixels real content.
     */
    static void shoot(View root, String name) throws Exception {
        SCREENS.mkdirs();
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        try (FileOutputStream out = new FileOutputStream(new File(SCREENS, name + ".png"))) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("screen: " + new File(SCREENS, name + ".png").getAbsolutePath());
    }

    /** Lets the main thread and the app's background work (requests, images) run for a while. */
    static void run(long millis) throws InterruptedException {
        // For example, run(200) idles the main looper at t = 0, 50, 100 and 150 and once more
        // after the loop, with 50 ms real sleeps between, so other threads advance while the
        // looper is paused.
        for (long t = 0; t < millis; t += 50) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(50);
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void start() throws Exception {
        StubServer.start(new String(Files.readAllBytes(Path.of("stubs/server/example-data.json")), "UTF-8"));
        try {
            Intent launcher = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                    .setClassName("com.velmeto.android", SplashActivity.class.getName());
            // setup runs create through resume and makes the window visible, so the guide dialog
            // already exists when it is fetched below.
            Activity splash = Robolectric.buildActivity(SplashActivity.class, launcher).setup().get();
            shoot(splash.getWindow().getDecorView(), "1-splash");
            Dialog guide = ShadowDialog.getLatestDialog();
            run(200);
            shoot(guide.getWindow().getDecorView(), "2-guide-page1");
            ViewPager pager = guide.findViewById(ViewIds.view_pager);
            // false skips the page animation, so the second page is current at once.
            pager.setCurrentItem(1, false);
            run(300);
            shoot(guide.getWindow().getDecorView(), "3-guide-page2");
            long t = SystemClock.uptimeMillis(); // an upward fling closes the guide
            // The gesture goes down at y 900, makes four moves 150 px apart every 10 ms, then goes
            // up at y 300 after 50 ms: 600 px upward in 50 ms, sent straight to the pager.
            pager.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 300, 900, 0));
            for (int i = 1; i <= 4; i++) {
                pager.dispatchTouchEvent(MotionEvent.obtain(t, t + i * 10, MotionEvent.ACTION_MOVE, 300, 900 - i * 150, 0));
            }
            pager.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, 300, 300, 0));
            Intent home = null;
            // Waits at most 100 rounds of run(50), about 5 s, for the activity the splash starts
            // after the guide closes.
            for (int i = 0; home == null && i < 100; i++) {
                run(50);
                home = shadowOf(splash).getNextStartedActivity();
            }
            // Robolectric only records started intents, so the home activity is built from the
            // recorded intent's class name.
            Activity homeActivity = Robolectric.buildActivity(Class.forName(home.getComponent().getClassName())
                    .asSubclass(Activity.class), home).setup().get();
            run(3000);
            shoot(homeActivity.getWindow().getDecorView(), "4-home");
            homeActivity.findViewById(ViewIds.upcoming).performClick();
            run(300);
            // The filter opens in a popup window outside the activity's decor view, so the popup's
            // own root view is captured.
            shoot(shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().getRootView(), "5-brand-filter");
            shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(ViewIds.btn_japan).performClick();
            run(2000);
            shoot(homeActivity.getWindow().getDecorView(), "6-home-japan");
            homeActivity.findViewById(ViewIds.iv_profile).performClick();
            run(800);
            shoot(homeActivity.getWindow().getDecorView(), "7-drawer");
            Intent next = shadowOf(homeActivity).getNextStartedActivity(); // a new user is asked to log in
            if (next != null) {
                Activity login = Robolectric.buildActivity(Class.forName(next.getComponent().getClassName())
                        .asSubclass(Activity.class), next).setup().get();
                run(500);
                shoot(login.getWindow().getDecorView(), "8-login");
            }
        } finally {
            StubServer.stop();
        }
    }
}
