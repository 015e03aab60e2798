/*
 * Reads a URL from the launch intent's dress_url extra and passes it under the key
 * dress_taobao_url to Details_webFragment, using the inherited switchFragment with the tag
 * taobaoDetail.
 */
package com.velmeto.android.detailactivity;

import android.content.Intent;
import android.os.Bundle;

import com.velmeto.android.resources.LayoutRes;
import com.velmeto.android.base.BaseActivity;
import com.velmeto.android.detailfragment.Details_webFragment;

public class Details_webActivity extends BaseActivity{
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(LayoutRes.activity_taobao_detail);
        Intent i = getIntent();
        String taobaoUrl = i.getStringExtra("dress_url");
        Bundle b = new Bundle();
        b.putString("dress_taobao_url", taobaoUrl);
        switchFragment(Details_webFragment.class, "taobaoDetail", b);
    }
}
