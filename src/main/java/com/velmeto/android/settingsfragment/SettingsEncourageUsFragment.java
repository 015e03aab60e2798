/*
 * Shows the support screen with two rows: the rate row only shows a toast, and the money row
 * copies the text shown in money_account to the clipboard and confirms with a toast. The fragment
 * is the click listener for the back button and both rows and dispatches on view id; back finishes
 * the activity.
 */
package com.velmeto.android.settingsfragment;

import android.app.Fragment;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.velmeto.android.commonresource.utils.ClipboardUtils;
import com.velmeto.android.res.Layout;
import com.velmeto.android.res.Strings;
import com.velmeto.android.res.ViewIds;

public class SettingsEncourageUsFragment extends Fragment implements View.OnClickListener {


    private ImageButton ibtn_back;
    private TextView tv_title;
    private RelativeLayout ll_rate;
    private RelativeLayout ll_money;
    /**
     * Its current text is what gets copied, so changing the label changes what the user pastes.
     */
    private TextView money_account;

    private void initViews(View view){
        ibtn_back=(ImageButton)view.findViewById(ViewIds.ibtn_back);
        tv_title=(TextView)view.findViewById(ViewIds.tv_title);

        tv_title.setText(Strings.encourage_us);
        ibtn_back.setOnClickListener(this);
        ll_rate=(RelativeLayout)view.findViewById(ViewIds.ll_rate);
        ll_money=(RelativeLayout)view.findViewById(ViewIds.ll_money);
        money_account=(TextView)view.findViewById(ViewIds.money_account);
        ll_rate.setOnClickListener(this);
        ll_money.setOnClickListener(this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view=inflater.inflate(Layout.fragment_settings_encourageus,container,false);
        initViews(view);
        return view;
    }

    @Override
    public void onClick(View view) {
        int id=view.getId();
        // Ids not listed here fall through without effect.
        if(id==ViewIds.ibtn_back){
            getActivity().finish();
        }else if(id==ViewIds.ll_rate){
            Toast.makeText(getActivity(),"我还没做！QAQ",Toast.LENGTH_SHORT).show();
        }else if(id==ViewIds.ll_money){
            // The text is read at click time, not when the view was built.
            ClipboardUtils.copyText(getActivity(),money_account.getText().toString());
            Toast.makeText(getActivity(),"支付宝账号已复制，请到支付宝赏赐，愿您一生抢裙子顺利O(∩_∩)O~",Toast.LENGTH_SHORT).show();
        }

    }
}
