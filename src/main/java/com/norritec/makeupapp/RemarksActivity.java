/*
 * Opens one entry as a full-screen web page, taking the screen title and the address from the
 * starting intent's extras.
 */
package com.norritec.makeupapp;

import android.app.Activity;
import android.os.Bundle;
import android.webkit.WebView;

/**
 * An item's page: its title as the screen's title, and its url in a WebView that fills the screen.
 */
public class RemarksActivity extends Activity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// The intent must carry both extras, or the extras bundle is null.
		Bundle bundle = getIntent().getExtras();
		setTitle(bundle.getString("title"));
		WebView webView = new WebView(this);
		setContentView(webView);
		webView.loadUrl(bundle.getString("url"));
	}
}
