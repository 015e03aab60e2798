/*
 * Shows one web page inside the fragment, with its address taken from the arguments when the view
 * is created. bindViews wires the back button and a WebViewClient that keeps navigation inside the
 * view, and it turns on JavaScript and zoom before onCreateView loads the URL.
 */
package com.velmeto.android.detailfragment;

import android.app.Fragment;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.ImageButton;
import android.widget.TextView;

import com.velmeto.android.res.Layout;
import com.velmeto.android.res.Strings;
import com.velmeto.android.res.ViewIds;

/**
 * The shop page of a goods item in a WebView; the "dress_taobao_url" argument names the page.
 */
public class TaobaoDetailFragment extends Fragment {
	private ImageButton backButton;
	private TextView titleView;
	private WebView webView;

	private void bindViews(View view) {
		backButton = (ImageButton)view.findViewById(ViewIds.ibtn_back);
		titleView = (TextView)view.findViewById(ViewIds.tv_title);
		webView = (WebView)view.findViewById(ViewIds.wv_taobao);
		titleView.setText(Strings.taobao_detail);
		backButton.setOnClickListener(new TaobaoBackClickListener(this));
		webView.setWebViewClient(new WebViewClientImpl(this));
		WebSettings setting = webView.getSettings();
		// Set before loadUrl, so the first page load already runs its scripts.
		setting.setJavaScriptEnabled(true);
		setting.setSupportZoom(true);
		// The built-in zoom controls only take effect because setSupportZoom is also true.
		setting.setBuiltInZoomControls(true);
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		View v = inflater.inflate(Layout.fragment_taobao_detail, container, false);
		bindViews(v);
		// The argument bundle must be present, since it is read without a check.
		webView.loadUrl(getArguments().getString("dress_taobao_url"));
		return v;
	}
}
