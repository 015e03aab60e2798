/*
 * Shows the about page in a WebView loaded from a fixed address when the view is built; the back
 * button finishes the whole activity rather than popping a back stack.
 */
package com.velmeto.android.settingsfragment;

import android.app.Fragment;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageButton;
import android.widget.TextView;

import com.velmeto.android.res.Layout;
import com.velmeto.android.res.Strings;
import com.velmeto.android.res.ViewIds;

public class SettingsAboutUsFragment extends Fragment implements View.OnClickListener {
    private ImageButton ibtn_back;
    private TextView tv_title;
    private WebView wv_aboutus;

    private void initViews(View view){
        ibtn_back=(ImageButton)view.findViewById(ViewIds.ibtn_back);
        tv_title=(TextView)view.findViewById(ViewIds.tv_title);
        wv_aboutus=(WebView)view.findViewById(ViewIds.wv_aboutus);

        tv_title.setText(Strings.about_us);
        ibtn_back.setOnClickListener(this);
        // The page is fetched each time the view is created, since initViews runs from
        // onCreateView.
        wv_aboutus.loadUrl("http://www.skirtshop.example/aboutus.html");
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view=inflater.inflate(Layout.fragment_settings_aboutus,container,false);
        initViews(view);
        return view;
    }

    @Override
    public void onClick(View view) {
        int id=view.getId();
        // The fragment only registers itself on ibtn_back, so other ids do nothing.
        if(id==ViewIds.ibtn_back){
            getActivity().finish();
        }
    }
}
