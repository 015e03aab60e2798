/*
 * Loads every link followed in a page into the same WebView.
 */
package com.velmeto.android.detailfragment;

import android.app.Fragment;
import android.webkit.WebView;
import android.webkit.WebViewClient;

/**
 * Keeps links followed inside the page in the fragment's WebView instead of handing them to a
 * browser.
 */
class WebViewClientImpl extends WebViewClient {
	final Fragment fragment;

	WebViewClientImpl(Fragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public boolean shouldOverrideUrlLoading(WebView view, String url) {
		view.loadUrl(url);
		// Returning true tells the WebView that this client has handled the URL.
		return true;
	}
}
