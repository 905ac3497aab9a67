/*
 * Starts an ACTION_VIEW intent from the page for each download the WebView reports, using only the
 * URL.
 */
package com.mivorio.dev421413.app466081;

import android.content.Intent;
import android.net.Uri;
import android.webkit.DownloadListener;

// Hands downloads started in Custompage246302 to the system's download handler.
public class Custompage246302DownloadListener implements DownloadListener {

	private final Custompage246302 page;

	Custompage246302DownloadListener(Custompage246302 page) {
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
