/*
 * Hosts a GoodsDetailFragment for one upcoming item and serves the ReminderScheduler callbacks.
 * These callbacks schedule or cancel a local notification through LocalNotifier, or open a web
 * detail page for a URL. onCreate forwards the intent's item parcel and id to the fragment as
 * arguments. dispatchTouchEvent feeds a VelocityTracker that is created on demand, and finishes
 * the activity on a mostly horizontal rightward swipe.
 */
package com.velmeto.android.detailactivity;

import android.app.Fragment;
import android.app.FragmentTransaction;
import android.content.Intent;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.VelocityTracker;

import com.velmeto.android.resources.LayoutRes;
import com.velmeto.android.resources.ViewIds;
import com.velmeto.android.base.BaseActivity;
import com.velmeto.android.commonresource.push.LocalNotifier;
import com.velmeto.android.detailfragment.GoodsDetailFragment;
import com.velmeto.android.detailfragment.ReminderScheduler;
import com.velmeto.android.models.UpcomingItemModel;

public class GoodsDetailActivity extends BaseActivity implements ReminderScheduler{
    private float  downX, lastX;
    private float downY, lastY;
    /**
     * Obtained on the first event of a gesture and recycled on ACTION_UP.
     */
    private VelocityTracker velocityTracker;

    private void resetVelocityTracker() {
        velocityTracker.recycle();
        velocityTracker = null;
    }

    private void trackVelocity(MotionEvent e) {
        if (velocityTracker == null) {
            velocityTracker = VelocityTracker.obtain();
        }
        velocityTracker.addMovement(e);
    }

    private int getAbsYVelocity() {
        velocityTracker.computeCurrentVelocity(1000);
        return Math.abs((int) velocityTracker.getYVelocity());
    }
    @Override
    public void scheduleReminder(long resetTime, String itemName, String itemId) {
        // The item id is passed with the time and name, and removeReminder cancels by the same id,
        // so cancelling depends on the id given here.
        LocalNotifier.scheduleNotification(this,resetTime,itemName,itemId);
    }

    @Override
    public void openTaobaoPage(String url) {
        Intent i = new Intent(this,TaobaoDetailActivity.class);
        // TaobaoDetailActivity reads the URL from this same key.
        i.putExtra("dress_taobao_url",url);
        startActivity(i);
    }

    @Override
    public void removeReminder(String itemId) {
        LocalNotifier.cancelNotification(this,itemId);
    }


    // A fast enough swipe to the right with little vertical movement closes the screen.
    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // The tracker is fed before the switch, so the ACTION_MOVE velocity includes this event.
        trackVelocity(ev);
        switch (ev.getAction()) {
            case MotionEvent.ACTION_DOWN:
                downX = ev.getRawX();
                downY = ev.getRawY();
                break;
            case MotionEvent.ACTION_MOVE:
                lastX = ev.getRawX();
                lastY = ev.getRawY();
                int disX = (int) (lastX - downX);
                int disY = (int) (lastY - downY);
                int velocity = getAbsYVelocity();
                // The thresholds are in raw pixels. For example, down at x 40 and a move to x 200
                // give disX 160. The screen then closes if the vertical drift is between -99 and
                // 99 px and the vertical speed is under 1000 px/s.
                if (disX > 150 && (disY < 100 && disY > -100) && velocity < 1000) {
                    finish();
                }
                break;
            case MotionEvent.ACTION_UP:
                resetVelocityTracker();
                break;
        }
        // The event is dispatched normally whether or not the swipe finished the activity.
        return super.dispatchTouchEvent(ev);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(LayoutRes.activity_goods_detail);
        Intent i = getIntent();
        UpcomingItemModel data = i.getParcelableExtra("dress_detail");
        String itemId = i.getStringExtra("dress_detail_id");
        // The fragment is held only as a local, since no later method in this class uses it.
        Fragment goodDetail = Fragment.instantiate(this,GoodsDetailFragment.class.getName());
        Bundle b = new Bundle();
        b.putParcelable("dress_detail",data);
        b.putString("dress_detail_id", itemId);
        goodDetail.setArguments(b);
        FragmentTransaction fgTran = getFragmentManager().beginTransaction();
        fgTran.replace(ViewIds.container,goodDetail,"goodDetail");
        fgTran.commit();

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
    }

}
