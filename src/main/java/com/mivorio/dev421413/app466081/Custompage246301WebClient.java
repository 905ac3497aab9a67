package com.mivorio.dev421413.app466081;

import android.content.Intent;
import android.net.Uri;
import android.webkit.WebView;
import android.webkit.WebViewClient;

// Keeps web and file links in Custompage246301's WebView and hands any other link to the system.
public class Custompage246301WebClient extends WebViewClient {

	private final Custompage246301 page;

	Custompage246301WebClient(Custompage246301 page) {
		this.page = page;
	}

	@Override
	public boolean shouldOverrideUrlLoading(WebView view, String url) {
		Uri uri = Uri.parse(url);
		String scheme = uri.getScheme();
		if ("http".equals(scheme) || "https".equals(scheme) || "file".equals(scheme)) {
			return false;
		}
		page.startActivity(new Intent(Intent.ACTION_VIEW, uri));
		return true;
	}
}
