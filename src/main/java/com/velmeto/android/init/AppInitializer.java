package com.velmeto.android.init;

import android.app.Application;
import android.graphics.Bitmap;

import cn.jpush.android.api.JPushInterface;

import com.c.a.b.f_2;
import com.c.a.b.g_2;
import com.c.a.b.j;

/**
 * The app's process-level start-up, run by MyApplication.onCreate: configures the image loader
 * (with the options BaseActivity would give it, so screens and receivers that are not a
 * BaseActivity find it ready) and registers the device with the push service.
 */
public class AppInitializer {

    public static void init(Application application) {
        if (!g_2.a().b()) {
            com.c.a.b.d_2 options = new f_2().c(true)
                    .a(com.c.a.b.a.e_2.EXACTLY).a(Bitmap.Config.RGB_565).d(true).a();
            g_2.a().a(new j(application).a(options).a(new com.c.a.a.b.a.c_2()).a());
        }
        JPushInterface.init(application);
    }
}
