/*
 * Passes the WebView's load progress to the page by setting or clearing its progressRequested flag
 * and calling its showProgress or hideProgress.
 */
package com.mivorio.dev421413.app466081;

import android.webkit.WebChromeClient;
import android.webkit.WebView;

// Shows the progress of Custompage246299's WebView on the page's refresh item.
public class Custompage246299ChromeClient extends WebChromeClient {

	private final Custompage246299 page;

	Custompage246299ChromeClient(Custompage246299 page) {
		this.page = page;
	}

	@Override
	public void onProgressChanged(WebView view, int newProgress) {
		// A value under 100 shows progress only while page.progressVisible is true; 100 clears the
		// flag and hides it in every case.
		if (newProgress < 100) {
			if (page.progressVisible) {
				page.progressRequested = true;
				page.showProgress();
			}
		} else {
			page.progressRequested = false;
			page.hideProgress();
		}
	}
}
