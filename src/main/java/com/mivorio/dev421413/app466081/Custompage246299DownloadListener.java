/*
 * Starts an ACTION_VIEW intent from the page for each download the WebView reports, using only the
 * URL.
 */
package com.mivorio.dev421413.app466081;

import android.content.Intent;
import android.net.Uri;
import android.webkit.DownloadListener;

// Hands downloads started in Custompage246299 to the system's download handler.
public class Custompage246299DownloadListener implements DownloadListener {

	private final Custompage246299 page;

	Custompage246299DownloadListener(Custompage246299 page) {
		this.page = page;
	}

	@Override
	public void onDownloadStart(String url, String userAgent, String contentDisposition,
			String mimetype, long contentLength) {
		// The mimetype, size and disposition are not put on the intent, so the system picks a
		// handler from the URI alone.
		page.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
	}
}
