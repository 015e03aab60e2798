/*
 * Reads the dress_taobao_url extra from the launch intent and passes it under the same key to
 * TaobaoDetailFragment, using the inherited switchFragment with the tag taobaoDetail.
 * GoodsDetailActivity.openTaobaoPage starts this activity with that extra.
 */
package com.velmeto.android.detailactivity;

import android.content.Intent;
import android.os.Bundle;

import com.velmeto.android.resources.LayoutRes;
import com.velmeto.android.base.BaseActivity;
import com.velmeto.android.detailfragment.TaobaoDetailFragment;

public class TaobaoDetailActivity extends BaseActivity{
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(LayoutRes.activity_taobao_detail);
        Intent i = getIntent();
        String taobaoUrl = i.getStringExtra("dress_taobao_url");
        Bundle b = new Bundle();
        b.putString("dress_taobao_url", taobaoUrl);
        switchFragment(TaobaoDetailFragment.class, "taobaoDetail", b);
    }
}
