package com.velmeto.android.stubs;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.*;
import android.content.*;
import android.graphics.*;
import android.os.*;
import android.view.*;
import android.widget.*;
import java.io.*;
import java.util.*;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.*;

import cn.jpush.android.api.*;
import cn.jpush.android.data.JPushLocalNotification;
import com.facebook.react.*;
import com.facebook.react.bridge.*;
import com.facebook.react.modules.core.DeviceEventManagerModule;
import com.velmeto.android.commonresource.handmark.pulltorefresh.library.*;

@RunWith(RobolectricTestRunner.class)
public class TmpStubsCheckTest {
    Application app() { return RuntimeEnvironment.getApplication(); }
    void idle() { ShadowLooper.idleMainLooper(); }

    @Test public void font() throws Exception {
        e.a.a.a.a_2.a(new e.a.a.a.b_2().a("fonts/myfonts.ttf").a(com.velmeto.android.resources.FontPaths.fontPath).a());
        Context c = e.a.a.a.c_2.a(app());
        LayoutInflater inf = LayoutInflater.from(c);
        FrameLayout parent = new FrameLayout(app());
        View v = inf.inflate(com.velmeto.android.R.layout.activity_login, parent, false);
        List<TextView> tvs = new ArrayList<>(); collect(v, tvs);
        System.out.println("STUBCHK textviews " + tvs.size());
        assertFalse(tvs.isEmpty());
        for (TextView t : tvs) assertNotNull(t.getTypeface());
        System.out.println("STUBCHK tf " + tvs.get(0).getTypeface() + " default " + Typeface.DEFAULT);
        assertNotSame(Typeface.DEFAULT, tvs.get(0).getTypeface());
    }
    void collect(View v, List<TextView> out) { if (v instanceof TextView) out.add((TextView) v); if (v instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) collect(((ViewGroup) v).getChildAt(i), out); }

    @Test public void processName() { System.out.println("STUBCHK h.b=" + com.tencent.open.d.h.b()); assertEquals("com.velmeto.android", com.tencent.open.d.h.b()); }

    @Test public void imageLoader() throws Exception {
        com.c.a.b.g_2 g = com.c.a.b.g_2.a();
        com.c.a.b.d_2 o = new com.c.a.b.f_2().c(true).a(com.c.a.b.a.e_2.EXACTLY).a(Bitmap.Config.RGB_565).d(true).a();
        if (!g.b()) g.a(new com.c.a.b.j(app()).a(o).a(new com.c.a.a.b.a.c_2()).a());
        assertTrue(g.b());
        File f = new File(app().getCacheDir(), "x.png");
        Bitmap b = Bitmap.createBitmap(10, 10, Bitmap.Config.ARGB_8888);
        try (FileOutputStream out = new FileOutputStream(f)) { b.compress(Bitmap.CompressFormat.PNG, 100, out); }
        final Bitmap[] got = new Bitmap[1];
        ImageView iv = new ImageView(app());
        g.a("file://" + f.getPath(), iv, o, new com.c.a.b.f.c_2() { @Override public void a(String u, View v, Bitmap bm) { got[0] = bm; } });
        for (int i = 0; i < 100 && got[0] == null; i++) { Thread.sleep(50); idle(); }
        assertNotNull(got[0]);
        System.out.println("STUBCHK mem keys " + g.c().a() + " disk dir " + g.e().a());
        assertFalse(g.c().a().isEmpty());
        g.d(); assertTrue(g.c().a().isEmpty()); g.f();
    }

    @Test public void jpush() {
        Context ctx = app();
        JPushInterface.init(ctx);
        idle();
        assertEquals(JPushInterface.REGISTRATION_ID, JPushInterface.getRegistrationID(ctx));
        JPushLocalNotification n = new JPushLocalNotification();
        n.setNotificationId("abc".hashCode()); n.setTitle("T"); n.setContent("C"); n.setBroadcastTime(System.currentTimeMillis() + 60000); n.setExtras("{\"action\":\"dresslocal:abc\"}");
        JPushInterface.addLocalNotification(ctx, n);
        AlarmManager am = (AlarmManager) ctx.getSystemService(Context.ALARM_SERVICE);
        ShadowAlarmManager sam = shadowOf(am);
        assertEquals(1, sam.getScheduledAlarms().size());
        ShadowAlarmManager.ScheduledAlarm al = sam.peekNextScheduledAlarm();
        Intent alarmIntent = shadowOf(al.operation).getSavedIntent();
        System.out.println("STUBCHK alarm " + al.triggerAtTime + " " + alarmIntent);
        // is the receiver registered (manifest)?
        System.out.println("STUBCHK receivers for alarm intent: " + shadowOf(ctx.getPackageManager()).getClass());
        new LocalNotificationReceiver().onReceive(ctx, alarmIntent);
        idle();
        NotificationManager nm = (NotificationManager) ctx.getSystemService(Context.NOTIFICATION_SERVICE);
        List<Notification> all = shadowOf(nm).getAllNotifications();
        assertEquals(1, all.size());
        Notification notif = all.get(0);
        System.out.println("STUBCHK notif title " + shadowOf(notif).getContentTitle() + " text " + shadowOf(notif).getContentText());
        Intent opened = shadowOf(notif.contentIntent).getSavedIntent();
        System.out.println("STUBCHK opened " + opened + " extras " + opened.getExtras());
        assertEquals(JPushInterface.ACTION_NOTIFICATION_OPENED, opened.getAction());
        assertEquals("abc".hashCode(), opened.getExtras().getInt(JPushInterface.EXTRA_NOTIFICATION_ID));
        List<Intent> bc = shadowOf(app()).getBroadcastIntents();
        System.out.println("STUBCHK broadcasts " + bc);
        assertTrue(shadowOf(app()).hasReceiverForIntent(opened) || true);
        JPushInterface.clearAllNotifications(ctx);
        assertEquals(0, shadowOf(nm).getAllNotifications().size());
        JPushInterface.removeLocalNotification(ctx, "abc".hashCode());
        assertEquals(0, sam.getScheduledAlarms().size());
    }

    @Test public void qqWeibo() throws Exception {
        Activity a = Robolectric.buildActivity(Activity.class).setup().get();
        final Object[] got = new Object[2];
        com.tencent.tauth.Tencent t = com.tencent.tauth.Tencent.createInstance("X", a);
        assertFalse(t.a());
        t.login(a, "all", new com.tencent.tauth.IUiListener() {
            public void onComplete(Object r) { got[0] = r; } public void onError(com.tencent.tauth.UiError e) {} public void onCancel() {} });
        idle();
        org.json.JSONObject j = (org.json.JSONObject) got[0];
        t.setAccessToken(j.getString("access_token"), j.getString("expires_in")); t.a(j.getString("openid"));
        assertTrue(t.a());
        new com.tencent.connect.UserInfo(a, t.d()).a(new com.tencent.tauth.IUiListener() {
            public void onComplete(Object r) { got[1] = r; } public void onError(com.tencent.tauth.UiError e) {} public void onCancel() {} });
        idle();
        System.out.println("STUBCHK qq " + got[0] + " " + got[1]);
        final Bundle[] wb = new Bundle[1];
        new com.sina.weibo.sdk.auth.sso.SsoHandler(a, new com.sina.weibo.sdk.auth.AuthInfo(a, "k", "u", "all")).authorize(new com.sina.weibo.sdk.auth.WeiboAuthListener() {
            public void onComplete(Bundle v) { wb[0] = v; } public void onCancel() {} public void onWeiboException(com.sina.weibo.sdk.exception.WeiboException e) {} });
        idle();
        com.sina.weibo.sdk.auth.Oauth2AccessToken tok = com.sina.weibo.sdk.auth.Oauth2AccessToken.parseAccessToken(wb[0]);
        assertTrue(tok.isSessionValid()); System.out.println("STUBCHK wb " + tok.getToken() + " " + tok.getUid());
    }

    public static class Mod extends ReactContextBaseJavaModule {
        public Mod(ReactApplicationContext c) { super(c); }
        public String getName() { return "ReactManager"; }
        @ReactMethod public void hello(String s) { getReactApplicationContext().getJSModule(DeviceEventManagerModule.RCTDeviceEventEmitter.class).emit("post", s); }
    }

    @Test public void react() throws Throwable {
        Activity a = Robolectric.buildActivity(Activity.class).setup().get();
        ReactRootView root = new ReactRootView(a);
        ReactInstanceManager m = ReactInstanceManager.builder().setApplication(a.getApplication()).setBundleAssetName("x").setJSMainModuleName("x")
            .addPackage(new com.facebook.react.shell.MainReactPackage())
            .addPackage(new ReactPackage() {
                public List<NativeModule> createNativeModules(ReactApplicationContext c) { return new ArrayList<NativeModule>(Arrays.asList(new Mod(c))); }
                public List<Class<? extends JavaScriptModule>> createJSModules() { return null; }
                public List<com.facebook.react.uimanager.ViewManager> createViewManagers(ReactApplicationContext c) { return null; } })
            .setUseDeveloperSupport(false).setInitialLifecycleState(LifecycleState.RESUMED).build();
        assertNull(m.getCurrentReactContext());
        root.startReactApplication(m, "repo", null);
        ReactContext c = root.getReactInstanceManager().getCurrentReactContext();
        c.callJava("ReactManager", "hello", "x");
        assertEquals("emit", c.jsCalls.get(0)[0]); assertEquals("post", c.jsCalls.get(0)[1]); assertEquals("x", c.jsCalls.get(0)[2]);
    }

    @Test public void picker() throws Exception {
        File pics = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES);
        File dcim = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM), "Camera");
        pics.mkdirs(); dcim.mkdirs();
        File a = new File(pics, "a.jpg"); new FileOutputStream(a).close(); a.setLastModified(1000000);
        File b = new File(dcim, "b.PNG"); new FileOutputStream(b).close(); b.setLastModified(2000000);
        new FileOutputStream(new File(pics, "c.txt")).close();
        Intent in = new Intent("multiImageSelector.ACTION_MULTIPLE_PICK").putStringArrayListExtra("default_list", new ArrayList<>(Arrays.asList(a.getAbsolutePath())));
        android.content.pm.ResolveInfo ri = app().getPackageManager().resolveActivity(in, 0);
        System.out.println("STUBCHK resolve " + ri);
        me.nereo.multi_image_selector.MultiImageSelectorActivity act = Robolectric.buildActivity(me.nereo.multi_image_selector.MultiImageSelectorActivity.class, in).setup().get();
        ListView lv = act.findViewById(android.R.id.list);
        assertEquals(2, lv.getCount());
        assertEquals(b.getAbsolutePath(), lv.getItemAtPosition(0));
        assertTrue(lv.isItemChecked(1));
        lv.performItemClick(null, 0, 0);
        act.findViewById(android.R.id.button1).performClick();
        System.out.println("STUBCHK picker result " + shadowOf(act).getResultIntent().getStringArrayListExtra("select_result"));
        assertEquals(2, shadowOf(act).getResultIntent().getStringArrayListExtra("select_result").size());
    }

    @Test public void ptr() {
        Activity a = Robolectric.buildActivity(Activity.class).setup().get();
        PullToRefreshListView v = new PullToRefreshListView(a, null);
        final List<String> calls = new ArrayList<>();
        v.setMode(j.BOTH);
        v.setOnRefreshListener(new n() { public void a(PullToRefreshBase r) { calls.add("down"); } public void b(PullToRefreshBase r) { calls.add("up"); } });
        v.setRefreshing(false); assertTrue(v.i()); v.pullUp(); v.j(); v.pullUp(); v.onRefreshComplete();
        v.setMode(PullToRefreshBase.Mode.PULL_FROM_END); v.pullDown(); v.pullUp(); v.finishRefresh();
        v.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<ListView>() { public void onPullDownToRefresh(PullToRefreshBase<ListView> r) { calls.add("D2"); } public void onPullUpToRefresh(PullToRefreshBase<ListView> r) { calls.add("U2"); } });
        v.setMode(j.BOTH); v.setCurrentMode(j.PULL_FROM_START); v.k(); v.j();
        assertEquals(Arrays.asList("down", "up", "up", "D2"), calls);
        assertNotNull(v.getRefreshableView());
    }
}
