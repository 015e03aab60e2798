/*
 * Shows a web page in a WebView under a back button and a title. The address is read from the
 * fragment arguments when the view is created. JavaScript and zoom controls are turned on, and
 * WebViewClientImpl handles page events.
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

public class Details_webFragment extends Fragment {
	private ImageButton backButton;
	private TextView titleView;
    private WebView webView;
    private void loadUrl()
    { 
    	Bundle data = getArguments();
    	// The URL comes only from the arguments under this key; nothing else sets it.
    	String url = data.getString("dress_taobao_url");
        webView.loadUrl(url);
    }
    private void bindViews(View view) {
		backButton = (ImageButton)view.findViewById(ViewIds.ibtn_back);
		titleView = (TextView)view.findViewById(ViewIds.tv_title);
		webView = (WebView)view.findViewById(ViewIds.wv_taobao);
		titleView.setText(Strings.www_detail);
		backButton.setOnClickListener(new WebBackClickListener(this));
		// With a client set, page loads go through WebViewClientImpl instead of the default
		// handling.
		webView.setWebViewClient(new WebViewClientImpl(this));
		WebSettings setting=webView.getSettings();
		setting.setJavaScriptEnabled(true);
		setting.setSupportZoom(true);
		setting.setBuiltInZoomControls(true);
	}
    
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
	}
    
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		View v = inflater.inflate(Layout.fragment_details_web, container, false);
		bindViews(v);
        // Runs after bindViews, because webView must be found before it can load the address.
        loadUrl();
		return v;
	}
}
