/*
 * Launch screen that opens HomeActivity after a short delay. On each resume it either shows the
 * first-launch guide, whose dismissal starts the delay, or starts the delay directly.
 * HomeDelayTask fires on a timer thread and hands off through the handler to onMessage, which
 * starts HomeActivity and finishes this screen. App settings are loaded in onCreate, saved and
 * deactivated on pause, and activated on resume.
 */
package com.velmeto.android.splashactivity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Message;
import android.view.WindowManager;

import com.velmeto.android.res.Styles;
import com.velmeto.android.resources.LayoutRes;
import com.velmeto.android.commonresource.AppSettings;
import com.velmeto.android.commonresource.MessageListener;
import com.velmeto.android.commonresource.WeakMessageHandler;
import com.velmeto.android.commonresource.push.PushHelper;
import com.velmeto.android.homeactivity.HomeActivity;
import com.velmeto.android.splashactivity.dialog.GuideDialog;
import com.umeng.analytics.MobclickAgent;

import java.util.Timer;

public class SplashActivity extends Activity implements MessageListener {

    /**
     * Handler the timer task posts to, so the move to HomeActivity happens in onMessage rather
     * than on the timer thread.
     */
    WeakMessageHandler handler = new WeakMessageHandler(this);
    private Timer splashTimer;

    private void showGuideDialog() {
        GuideDialog dialog = new GuideDialog(this, Styles.fullscreen_dialog);
        dialog.setCancelable(false);
        dialog.setOnDismissListener(new GuideDismissListener(this));
        dialog.show();
        // The guide is recorded as shown as soon as the dialog opens, so a later resume goes
        // straight to the timer even if the guide was never dismissed.
        AppSettings.getInstance().setGuidShown(true);
    }

    final void startSplashTimer() {
        if (splashTimer != null) {
            splashTimer.cancel();
        }
        Timer t = new Timer();
        splashTimer = t;
        // Runs once after 1500 ms. HomeDelayTask cancels this timer after it fires; a later call
        // cancels it first, so only the newest timer opens HomeActivity.
        t.schedule(new HomeDelayTask(this, t), 1500);
    }

    /**
     * Called from every onResume, so each resume before the delay ends restarts the timer.
     */
    protected void checkFirstLaunch() {
        if (!AppSettings.getInstance().isGuidShown()) {
            showGuideDialog();
        } else {
            startSplashTimer();
        }
    }

    @Override
    public void onMessage(Message msg) {
        switch (msg.what) {
            // Value 1 is the one HomeDelayTask sends; other values are ignored.
            case 1:
                startActivity(new Intent(this, HomeActivity.class));
                finish();
                break;
            default:
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(LayoutRes.activity_splash);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION);
        AppSettings.getInstance().initSettings(this);
    }

    @Override
    protected void onPause() {
        super.onPause();
        MobclickAgent.onPause(this);
        PushHelper.onPause(this);
        // Settings are saved before deactivation, and onResume activates them again before
        // checkFirstLaunch reads the guide flag.
        AppSettings.getInstance().saveSettings(this);
        AppSettings.deactivate();
    }

    @Override
    protected void onResume() {
        super.onResume();
        PushHelper.onResume(this);
        AppSettings.activate();
        MobclickAgent.onResume(this);
        checkFirstLaunch();
    }
}
