/*
 * Exercises the app's background paths against the test server. It covers JPush broadcasts routed
 * by the action in their extras, both while HomeActivity is resumed and after it is paused, and
 * sale reminders scheduled through LocalNotifier and delivered through AlarmManager and
 * KPAlarmReceiver. It also covers the update download run by DownloadService with its MD5 check.
 * Results are seen only through Robolectric's records of started activities, alarms, notifications
 * and sounds, so each test pops or checks those records in order.
 */
package com.velmeto.android.a;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlarmManager;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.media.SoundPool;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import cn.jpush.android.api.JPushInterface;

import com.iflytek.autoupdate.util.DownloadStatus;
import com.iflytek.autoupdate.util.StorageUtil;
import com.iflytek.autoupdate.internet.DownloadService;
import com.velmeto.android.R;
import com.velmeto.android.commonresource.AppSettings;
import com.velmeto.android.commonresource.dialogactivity.GoodsDetailAlertDialogActivity;
import com.velmeto.android.commonresource.dialogactivity.PreviewToOfficialAlertDialogActivity;
import com.velmeto.android.commonresource.push.KPAlarmReceiver;
import com.velmeto.android.commonresource.push.LocalNotifier;
import com.velmeto.android.data.cache.loader.DataCache;
import com.velmeto.android.detailactivity.GoodsDetailActivity;
import com.velmeto.android.detailactivity.PictureSpoilerActivity;
import com.velmeto.android.homeactivity.HomeActivity;
import com.velmeto.android.models.UpcomingItemModel;
import com.velmeto.android.resources.ViewIds;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowSystem;

import java.io.File;
import java.io.FileOutputStream;
import java.lang.reflect.Field;
import java.math.BigInteger;
import java.security.MessageDigest;
import java.time.Duration;
import java.util.Arrays;
import java.util.Random;

/** N1 pushes, N2 sale reminders, N3 the update download. */
public class BackgroundJobsTest extends ATestBase {
    /**
     * Controller of the home activity opened by openHome, kept so tests can pause it and deliver
     * new intents to it.
     */
    ActivityController<HomeActivity> home;

    void openHome() {
        loginAnn();
        home = Robolectric.buildActivity(HomeActivity.class).setup();
        shadowOf(Looper.getMainLooper()).idle();
        // The loop body is empty because each call pops one recorded start, so afterwards later
        // assertions see only the starts the test itself causes.
        while (shadowOf(app).getNextStartedActivity() != null) { } // forget what Home's start opened
    }

    /** A JPush broadcast, as the push service (or its stand-in) sends it to the app. */
    void push(String action, String title, String extras) {
        // The broadcast is limited to the app's package and carries that package as its category.
        // The notification id is always 7, and the alert is the title with "text of " in front,
        // e.g. "text of New dress".
        app.sendBroadcast(new Intent(action).setPackage(app.getPackageName()).addCategory(app.getPackageName())
                .putExtra(JPushInterface.EXTRA_NOTIFICATION_ID, 7).putExtra(JPushInterface.EXTRA_NOTIFICATION_TITLE, title)
                .putExtra(JPushInterface.EXTRA_ALERT, "text of " + title).putExtra(JPushInterface.EXTRA_EXTRA, extras));
        // Sending only queues the broadcast on the paused looper; idling delivers it before push
        // returns.
        shadowOf(Looper.getMainLooper()).idle();
    }

    Intent waitStarted() {
        // A one-element array lets the lambda store the intent it popped, since a lambda can
        // capture only effectively final locals.
        Intent[] got = new Intent[1];
        waitFor(() -> (got[0] = shadowOf(app).getNextStartedActivity()) != null);
        return got[0];
    }

    @Test
    public void goodsPushOpensTheGoodsDialogInForegroundAndHomeThenTheDialogInBackground() {
        openHome();
        // While Home is resumed, a received dress:g1 push opens the goods dialog at once, filled
        // from the push title and alert.
        push(JPushInterface.ACTION_NOTIFICATION_RECEIVED, "New dress", "{\"action\":\"dress:g1\"}");
        Intent dialog = waitStarted();
        assertEquals(GoodsDetailAlertDialogActivity.class.getName(), dialog.getComponent().getClassName());
        GoodsDetailAlertDialogActivity shown = Robolectric.buildActivity(GoodsDetailAlertDialogActivity.class, dialog).setup().get();
        assertEquals("New dress", ((TextView) shown.findViewById(ViewIds.tv_title)).getText().toString());
        assertEquals("text of New dress", ((TextView) shown.findViewById(ViewIds.tv_content)).getText().toString());
        shown.findViewById(ViewIds.btn_view).performClick();
        Intent detail = shadowOf(app).getNextStartedActivity();
        assertEquals(GoodsDetailActivity.class.getName(), detail.getComponent().getClassName());
        // The detail screen gets the full g1 record, titled Sailor dress, as a parcelable extra.
        assertEquals("Sailor dress", ((UpcomingItemModel) detail.getParcelableExtra("dress_detail")).title);
        assertTrue(shown.isFinishing());

        home.pause(); // the app goes to the background; the user taps the notification
        push(JPushInterface.ACTION_NOTIFICATION_OPENED, "New dress", "{\"action\":\"dress:g1\"}");
        // In the background the opened push shows no dialog itself: it only starts an intent that
        // resolves to HomeActivity and carries the good's id. Home shows the dialog once it
        // receives that intent and resumes.
        Intent toHome = shadowOf(app).getNextStartedActivity();
        assertEquals(HomeActivity.class.getName(), app.getPackageManager().resolveActivity(toHome, 0).activityInfo.name);
        assertEquals("g1", toHome.getStringExtra("dress_detail_id"));
        home.newIntent(toHome).resume();
        dialog = waitStarted();
        assertEquals(GoodsDetailAlertDialogActivity.class.getName(), dialog.getComponent().getClassName());
        assertEquals("New dress", dialog.getStringExtra("push_title"));
    }

    @Test
    public void feedPushShowsTheBadgeInForegroundAndThroughHomeInBackground() {
        openHome();
        View badge = home.get().findViewById(ViewIds.ibtn_message_new);
        assertEquals(View.GONE, badge.getVisibility());
        push(JPushInterface.ACTION_NOTIFICATION_RECEIVED, "Comment", "{\"action\":\"feed:p1\"}");
        assertEquals(View.VISIBLE, badge.getVisibility());
        // The badge is hidden again by hand, so the next check shows that the background route
        // sets it on its own.
        badge.setVisibility(View.GONE);
        home.pause();
        push(JPushInterface.ACTION_NOTIFICATION_OPENED, "Comment", "{\"action\":\"feed:p1\"}");
        // Delivering the intent the opened push started is enough; Home is not resumed before the
        // badge is checked.
        home.newIntent(shadowOf(app).getNextStartedActivity());
        assertEquals(View.VISIBLE, badge.getVisibility());
    }

    @Test
    public void actionsAreRoutedByTheirParts() {
        openHome();
        // dress:x:y:g2 has four colon-separated parts and goes to the preview dialog with the last
        // part as the item id, while the two-part dress:g1 goes to the goods dialog.
        push(JPushInterface.ACTION_NOTIFICATION_RECEIVED, "Official", "{\"action\":\"dress:x:y:g2\"}");
        Intent preview = shadowOf(app).getNextStartedActivity();
        assertEquals(PreviewToOfficialAlertDialogActivity.class.getName(), preview.getComponent().getClassName());
        assertEquals("g2", preview.getStringExtra("preview_item_id"));
        PreviewToOfficialAlertDialogActivity dialog = Robolectric.buildActivity(PreviewToOfficialAlertDialogActivity.class, preview).setup().get();
        assertEquals(app.getString(R.string.preview_to_offical_message), ((TextView) dialog.findViewById(ViewIds.tv_content)).getText().toString());
        dialog.findViewById(ViewIds.btn_view).performClick();
        Intent spoiler = shadowOf(app).getNextStartedActivity();
        assertEquals(PictureSpoilerActivity.class.getName(), spoiler.getComponent().getClassName());
        assertEquals("g2", spoiler.getStringExtra("preview_item_id"));
        // The mark is set off the main path, so the test polls for it instead of asserting at
        // once.
        waitFor(() -> DataCache.upcomingCache.lookup("g2").mark); // the cached good is marked
        push(JPushInterface.ACTION_NOTIFICATION_RECEIVED, "Web", "{\"action\":\"web:http://x\"}");
        push(JPushInterface.ACTION_NOTIFICATION_RECEIVED, "New", "{\"action\":\"dress:new\"}"); // foreground: nothing
        // The web: push is silent in the foreground too; one null check covers both pushes because
        // nothing has been recorded since the spoiler start was popped.
        assertNull(shadowOf(app).getNextStartedActivity());

        home.pause();
        push(JPushInterface.ACTION_NOTIFICATION_RECEIVED, "Ignored", "{\"action\":\"dress:g1\"}"); // only opened ones act
        assertNull(shadowOf(app).getNextStartedActivity());
        push(JPushInterface.ACTION_NOTIFICATION_OPENED, "New", "{\"action\":\"dress:new\"}");
        // Opened dress:new starts an intent whose action is the load_upcoming_list string
        // resource, not a named component.
        Intent list = shadowOf(app).getNextStartedActivity();
        assertEquals(app.getString(R.string.load_upcoming_list), list.getAction());
        AppSettings.getInstance().setNewsRemind(false); // news reminders off: notifications are cleared instead
        push(JPushInterface.ACTION_NOTIFICATION_OPENED, "New", "{\"action\":\"dress:new\"}");
        assertNull(shadowOf(app).getNextStartedActivity());
        push(JPushInterface.ACTION_NOTIFICATION_OPENED, "Plain", "{}");
        // A push with empty extras still starts an activity, which carries the notification title
        // unchanged.
        assertEquals("Plain", shadowOf(app).getNextStartedActivity().getStringExtra(JPushInterface.EXTRA_NOTIFICATION_TITLE));
        push(JPushInterface.ACTION_NOTIFICATION_OPENED, "Official", "{\"action\":\"dress:x:y:g2\"}");
        Intent toHome = shadowOf(app).getNextStartedActivity();
        assertEquals("g2", toHome.getStringExtra("preview_item_id"));
        // Delivering the intent to Home makes Home start the preview dialog itself.
        home.newIntent(toHome);
        assertEquals(PreviewToOfficialAlertDialogActivity.class.getName(),
                shadowOf(app).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void saleReminderIsPostedTenMinutesBeforeTheSaleAndCanBeCancelled() throws Exception {
        NotificationManager nm = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
        AppSettings.getInstance().setServerTimeOffset(-60000); // the server's clock runs a minute ahead
        long sale = ShadowSystem.currentTimeMillis() + 60000 + 3600000; // in an hour by the server's clock
        LocalNotifier.scheduleNotification(app, sale, "Sailor dress", "g1");
        LocalNotifier.scheduleNotification(app, sale, "Qipao skirt", "g2");
        LocalNotifier.cancelNotification(app, "g2");
        AlarmManager am = (AlarmManager) app.getSystemService(Context.ALARM_SERVICE);
        // g2 was cancelled by its id, so only g1's alarm remains.
        assertEquals(1, shadowOf(am).getScheduledAlarms().size());
        // The trigger is the sale time moved to the local clock, minus ten minutes: sale - 60000 -
        // 600000, which with the numbers above is now + 3000000 ms, 50 minutes away.
        assertEquals(sale - 60000 - 600000, shadowOf(am).peekNextScheduledAlarm().triggerAtTime);
        // Idling the looper for 49 minutes also advances the shadow clock, leaving the alarm one
        // minute ahead; one more minute makes it due.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMinutes(49));
        assertTrue(shadowOf(am).peekNextScheduledAlarm().triggerAtTime > ShadowSystem.currentTimeMillis()); // not yet
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMinutes(1));
        assertTrue(shadowOf(am).peekNextScheduledAlarm().triggerAtTime <= ShadowSystem.currentTimeMillis());
        shadowOf(am).fireAlarm(shadowOf(am).peekNextScheduledAlarm()); // due now: the system delivers it
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, shadowOf(nm).size());
        Notification posted = shadowOf(nm).getAllNotifications().get(0);
        assertEquals("开拍提醒", shadowOf(posted).getContentTitle().toString());
        // The content text starts with the item name in quotes, followed by the rest of the fixed
        // message.
        assertTrue(shadowOf(posted).getContentText().toString().startsWith("\"Sailor dress\"10分钟后"));
        posted.contentIntent.send(); // the user opens it: routed as a pushed good
        shadowOf(Looper.getMainLooper()).idle();
        // Opening it starts an intent with dress_detail_id g1, the same extra the background goods
        // push produces.
        assertEquals("g1", shadowOf(app).getNextStartedActivity().getStringExtra("dress_detail_id"));
    }

    @Test
    public void alarmReceiverPlaysTheSoundAndSchedulesOnlyInTheBackground() throws Exception {
        AlarmManager am = (AlarmManager) app.getSystemService(Context.ALARM_SERVICE);
        Intent alarm = new Intent(app, KPAlarmReceiver.class).putExtra("time", ShadowSystem.currentTimeMillis() + 3600000)
                .putExtra("id", "g1").putExtra("item_name", "Sailor dress");
        // While AppSettings is activated the receiver schedules no alarm; after deactivate, a new
        // receiver schedules exactly one.
        AppSettings.activate();
        new KPAlarmReceiver().onReceive(app, alarm);
        assertEquals(0, shadowOf(am).getScheduledAlarms().size());
        AppSettings.deactivate();
        KPAlarmReceiver receiver = new KPAlarmReceiver();
        receiver.onReceive(app, alarm);
        assertEquals(1, shadowOf(am).getScheduledAlarms().size());
        // The receiver's private soundPool is read by reflection so the test can report R.raw.mini
        // as loaded, and playback is checked after that load callback.
        Field f = KPAlarmReceiver.class.getDeclaredField("soundPool");
        f.setAccessible(true);
        SoundPool pool = (SoundPool) f.get(receiver);
        shadowOf(pool).notifyResourceLoaded(R.raw.mini, true);
        assertTrue(shadowOf(pool).wasResourcePlayed(R.raw.mini));
    }

    static String md5(byte[] bytes) throws Exception {
        // %032x pads the digest to 32 hex digits and keeps leading zeros; signum 1 makes
        // BigInteger read the digest as a non-negative value.
        return String.format("%032x", new BigInteger(1, MessageDigest.getInstance("MD5").digest(bytes)));
    }

    void download(String md5) {
        // apkPath is cleared first, so the wait below ends only when this run has set it again and
        // the downloading flag is off.
        DownloadService.apkPath = null;
        // create and startCommand run the service's lifecycle directly, with the test server's
        // file URL and the expected MD5 as extras.
        Robolectric.buildService(DownloadService.class, new Intent(app, DownloadService.class)
                .putExtra("download_url", "http://www.app.example/files/app.apk").putExtra("md5", md5)).create().startCommand(0, 1);
        waitFor(() -> DownloadService.apkPath != null && !DownloadStatus.downloading);
    }

    @Test
    public void updateDownloadResumesChecksTheMd5AndOffersTheInstall() throws Exception {
        // 200 KB of seeded random bytes, served as app.apk, gives the same file and digest on
        // every run.
        byte[] apk = new byte[200 * 1024];
        new Random(6).nextBytes(apk); // its MD5 begins with 0, which a plain hex print drops
        server.files.put("app.apk", apk);
        File file = new File(StorageUtil.getDownloadDir(app), "app.apk");
        // A file left by an earlier run is deleted, so the first download starts from nothing.
        file.delete();
        download("0123456789abcdef0123456789abcdef"); // wrong MD5: nothing is kept
        assertFalse(file.exists());
        assertNull(shadowOf(app).getNextStartedActivity());

        try (FileOutputStream out = new FileOutputStream(file)) { // a download broken off after 50 KB
            out.write(apk, 0, 50 * 1024);
        }
        download(md5(apk));
        // Byte-for-byte equality with the served data shows the 50 KB partial file was continued
        // to exactly 200 KB, not added to from the start.
        assertTrue(Arrays.equals(apk, java.nio.file.Files.readAllBytes(file.toPath())));
        // Once the MD5 matches, the service starts a view intent for the file with the APK MIME
        // type.
        Intent install = shadowOf(app).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, install.getAction());
        assertEquals("application/vnd.android.package-archive", install.getType());
        assertEquals(file.getPath(), install.getData().getPath());
        NotificationManager nm = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
        // Success is also reported in a notification with a fixed id, whose text is the
        // update_download_success string.
        assertEquals(app.getString(R.string.update_download_success),
                shadowOf(shadowOf(nm).getNotification(18981)).getContentText().toString());
    }
}
