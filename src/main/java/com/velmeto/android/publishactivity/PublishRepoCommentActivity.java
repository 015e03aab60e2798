/*
 * Hosts the repo comment fragment. The caller's four comment extras are forwarded as fragment
 * arguments. The fragment reports back through OnCommentActionListener, either asking for login or
 * handing over the posted text, which this activity returns as its result before finishing.
 */
package com.velmeto.android.publishactivity;

import android.content.Intent;
import android.os.Bundle;

import com.velmeto.android.base.BaseActivity;
import com.velmeto.android.loginactivity.LoginActivity;
import com.velmeto.android.publishfragment.OnCommentActionListener;
import com.velmeto.android.publishfragment.PublishRepoCommentFragment;
import com.velmeto.android.resources.LayoutRes;

public class PublishRepoCommentActivity extends BaseActivity implements OnCommentActionListener {

    @Override
    public void requireLogin() {

        startActivity(new Intent(this, LoginActivity.class));
    }

    @Override
    public void onCommentSubmitted(String content, String toUserName) {

        Intent intent = new Intent();
        // The caller reads these two extras from the RESULT_OK intent; toUserName is empty for a
        // plain comment and the target's name for a reply.
        intent.putExtra("comment_content", content);
        intent.putExtra("comment_touser_name", toUserName);
        setResult(RESULT_OK, intent);
        finish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        setContentView(LayoutRes.activity_publish);
        Bundle bundle = new Bundle();
        // Keys must match those read in BasePublishCommentFragment.onCreate; an absent extra is
        // stored as null, and the ref id decides between a plain comment and a reply.
        bundle.putString("comment_feed_id", getIntent().getStringExtra("comment_feed_id"));
        bundle.putString("comment_ref_id", getIntent().getStringExtra("comment_ref_id"));
        bundle.putString("comment_touser_name", getIntent().getStringExtra("comment_touser_name"));
        bundle.putString("comment_touser_id", getIntent().getStringExtra("comment_touser_id"));
        switchFragment(PublishRepoCommentFragment.class, "publishRepoComment", bundle);
    }
}
