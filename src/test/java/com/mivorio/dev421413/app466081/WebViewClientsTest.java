/*
 * Checks under Robolectric the three WebView helpers that every page installs: the chrome client
 * swaps the refresh item for a progress bar while a load is under 100, the web client keeps http,
 * https and file links and sends other schemes to the system, and the download listener hands each
 * download URL to the system as ACTION_VIEW.
 */
package com.mivorio.dev421413.app466081;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ProgressBar;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class WebViewClientsTest {

	private static void reportProgress(Activity page, int progress) {
		WebView webView = PageTest.webView(page);
		// Calls the installed chrome client directly, then idles the main looper so any work the
		// page posts in response finishes before the caller checks the refresh item.
		shadowOf(webView).getWebChromeClient().onProgressChanged(webView, progress);
		shadowOf(Looper.getMainLooper()).idle();
	}

	private static void assertViewStarted(Activity page, String uri) {
		// getNextStartedActivity returns null if nothing was started, so the next line then fails.
		Intent intent = shadowOf(page).getNextStartedActivity();
		assertEquals(Intent.ACTION_VIEW, intent.getAction());
		assertEquals(Uri.parse(uri), intent.getData());
	}

	@Test
	public void refreshItemShowsProgressWhileThePageLoads() {
		for (Class<?> pageClass : NavigationListProvider.PAGES) {
			Activity page = PageTest.open(pageClass, null).get();
			// Idles first so the options menu, and with it the refresh item, exists before
			// progress is reported.
			shadowOf(Looper.getMainLooper()).idle();
			reportProgress(page, 40);
			assertTrue(page.findViewById(R.id.refresh) instanceof ProgressBar);
			// Progress 40 turns the refresh item into a ProgressBar; 100 turns it back.
			reportProgress(page, 100);
			assertFalse(page.findViewById(R.id.refresh) instanceof ProgressBar);
		}
	}

	@Test
	@SuppressWarnings("unchecked")
	public void progressReportedBeforeTheMenuShowsOnceItIsMade() {
		ActivityController<Activity> controller =
				Robolectric.buildActivity((Class<Activity>) (Class<?>) Custompage246302.class).create();
		reportProgress(controller.get(), 10);
		controller.start().postCreate(null).resume().visible();
		shadowOf(Looper.getMainLooper()).idle();
		// After the page becomes visible, the earlier report must still show as a ProgressBar on
		// the refresh item.
		assertTrue(controller.get().findViewById(R.id.refresh) instanceof ProgressBar);
	}

	@Test
	public void webLinksStayAndOtherLinksGoToTheSystem() {
		for (Class<?> pageClass : NavigationListProvider.PAGES) {
			Activity page = PageTest.open(pageClass, null).get();
			WebView webView = PageTest.webView(page);
			WebViewClient client = shadowOf(webView).getWebViewClient();
			assertFalse(client.shouldOverrideUrlLoading(webView, "http://localhost/page.html"));
			// Only the scheme is checked, so this file link is kept by every page, not just
			// Custompage246299.
			assertFalse(client.shouldOverrideUrlLoading(webView, "file:///android_asset/Custompage246299/second.html"));
			assertEquals(null, shadowOf(page).getNextStartedActivity());
			// mailto and tel schemes return true and start an ACTION_VIEW intent carrying the same
			// URI.
			for (String link : new String[] { "mailto:someone@example.com", "tel:5551234" }) {
				assertTrue(client.shouldOverrideUrlLoading(webView, link));
				assertViewStarted(page, link);
			}
		}
	}

	@Test
	public void downloadGoesToTheSystem() {
		for (Class<?> pageClass : NavigationListProvider.PAGES) {
			Activity page = PageTest.open(pageClass, null).get();
			String url = "http://localhost/files/report.pdf";
			// The agent, disposition, type and length are ignored; only the URL reaches the
			// started intent.
			shadowOf(PageTest.webView(page)).getDownloadListener()
					.onDownloadStart(url, "agent", "attachment", "application/pdf", 1024);
			assertViewStarted(page, url);
		}
	}
}
