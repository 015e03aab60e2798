/*
 * Shows one repository item in a RepoDetailFragment and carries out the comment actions it
 * requests through CommentActionListener. onCreate puts the launch intent's item parcel and id
 * into the fragment's arguments and keeps a reference to the fragment. The listener methods start
 * login, publish or report screens. Text written in PublishRepoCommentActivity returns through
 * onActivityResult and is added to the fragment with addComment. dispatchTouchEvent sees touches
 * first and finishes the activity on a rightward swipe.
 */
package com.velmeto.android.detailactivity;

import android.app.Activity;
import android.app.Fragment;
import android.app.FragmentTransaction;
import android.content.Intent;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.VelocityTracker;

import com.velmeto.android.resources.LayoutRes;
import com.velmeto.android.resources.ViewIds;
import com.velmeto.android.base.BaseActivity;
import com.velmeto.android.commonresource.utils.StringUtils;
import com.velmeto.android.detailfragment.CommentActionListener;
import com.velmeto.android.detailfragment.RepoDetailFragment;
import com.velmeto.android.loginactivity.LoginActivity;
import com.velmeto.android.models.DressingItemModel;
import com.velmeto.android.publishactivity.PublishRepoCommentActivity;
import com.velmeto.android.reportactivity.ReportActivity;

public class RepoDetailActivity extends BaseActivity implements CommentActionListener {
    /**
     * ACTION_DOWN sets the start coordinates and ACTION_MOVE sets the last ones, all in raw screen
     * pixels.
     */
    private float startX, lastX;
    private float startY, lastY;
    /**
     * Lives for one gesture: created by trackVelocity and recycled on ACTION_UP.
     */
    private VelocityTracker velocityTracker;
    /**
     * Set in onCreate; onActivityResult checks it for null before adding a comment.
     */
    private RepoDetailFragment repoDetailFragment;

    private void trackVelocity(MotionEvent e) {
        if (velocityTracker == null) {
            velocityTracker = VelocityTracker.obtain();
        }
        velocityTracker.addMovement(e);
    }

    private void resetVelocityTracker() {
        velocityTracker.recycle();
        velocityTracker = null;
    }

    private int getAbsYVelocity() {
        // Velocity is measured in pixels per second, and only its vertical size is kept.
        velocityTracker.computeCurrentVelocity(1000);
        return Math.abs((int) velocityTracker.getYVelocity());
    }
    @Override
    public void showLogin() {
        startActivity(new Intent(this, LoginActivity.class));
    }

    @Override
    public void openComment(String feedId, String pageType) {
        Intent i = new Intent(this, PublishRepoCommentActivity.class);
        i.putExtra("comment_feed_id", feedId);
        // Request code 100 marks a new comment, so the result is added with an empty reply-to
        // name.
        startActivityForResult(i, 100);

    }

    @Override
    public void replyComment(String feedId, String commentId, String touserName, String touserId) {
        Intent i = new Intent(this, PublishRepoCommentActivity.class);
        i.putExtra("comment_feed_id", feedId);
        // Nothing is launched unless both the comment id and the target name are non-empty;
        // touserId is passed unchecked.
        if (!StringUtils.isEmpty(commentId) && !StringUtils.isEmpty(touserName)) {
            i.putExtra("comment_ref_id", commentId);
            i.putExtra("comment_touser_name", touserName);
            i.putExtra("comment_touser_id", touserId);
            // Request code 200 marks a reply, and onActivityResult reads the reply-to name back
            // from the result.
            startActivityForResult(i, 200);
        }
    }

    @Override
    public void reportComment(String refId, String userId) {
        Intent i = new Intent(this, ReportActivity.class);
        i.putExtra("report_feed_id", refId);
        i.putExtra("report_user_id", userId);
        startActivity(i);
    }

    // A fast enough swipe to the right with little vertical movement closes the screen.
    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // The tracker is fed first, so the velocity read on ACTION_MOVE covers the current event.
        trackVelocity(ev);
        switch (ev.getAction()) {
            case MotionEvent.ACTION_DOWN:
                startX = ev.getRawX();
                startY = ev.getRawY();
                break;
            case MotionEvent.ACTION_MOVE:
                lastX = ev.getRawX();
                lastY = ev.getRawY();
                int disX = (int) (lastX - startX);
                int disY = (int) (lastY - startY);
                int velocity = getAbsYVelocity();
                // Example: a start at (50, 300) and a move to (230, 260) give disX 180 and disY
                // -40, so the activity finishes if vertical speed is below 1000 px/s. A drift of
                // -100 px or beyond blocks it.
                if (disX > 150 && (disY < 100 && disY > -100) && velocity < 1000) {
                    finish();
                }
                break;
            case MotionEvent.ACTION_UP:
                resetVelocityTracker();
                break;
        }
        // The event is still passed on, so child views receive it whether or not a swipe was
        // detected.
        return super.dispatchTouchEvent(ev);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Results other than RESULT_OK add nothing.
        switch (resultCode) {
            case Activity.RESULT_OK:
                if (requestCode == 100) {
                    Bundle b = data.getExtras();
                    String comment = b.getString("comment_content");
                    if (repoDetailFragment != null) {
                        repoDetailFragment.addComment(comment, "");
                    }
                }else if (requestCode == 200) {
                    Bundle b = data.getExtras();
                    String comment = b.getString("comment_content");
                    // The publish screen has to return the name under comment_touser_name, since
                    // it is not kept from replyComment.
                    String touserName = b.getString("comment_touser_name");
                    if (repoDetailFragment != null) {
                        repoDetailFragment.addComment(comment, touserName);
                    }
                }
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(LayoutRes.activity_repo_detail);
        Intent i = getIntent();
        DressingItemModel item = i.getParcelableExtra("dressup_item_detail");
        String itemId = i.getStringExtra("dressup_item_detail_id");
        // The cast is what lets onActivityResult call addComment on the field.
        repoDetailFragment = ( RepoDetailFragment) Fragment.instantiate(this, RepoDetailFragment.class.getName());
        Bundle b = new Bundle();
        b.putParcelable("dressup_item_detail", item);
        b.putString("dressup_item_detail_id", itemId);
        repoDetailFragment.setArguments(b);
        FragmentTransaction fgTran = getFragmentManager().beginTransaction();
        fgTran.replace(ViewIds.container, repoDetailFragment, "repoDetail");
        fgTran.commit();
    }
}
