/*
 * Opens each page under Robolectric and checks its WebView: the start URL built from the page's
 * class name and an optional sub-page extra, the JavaScript and zoom settings, history carried
 * across recreation, refresh, back navigation and lifecycle calls. The helpers open and webView
 * are shared with the other test classes.
 */
package com.mivorio.dev421413.app466081;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.KeyEvent;
import android.webkit.WebView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowWebView;

import java.io.InputStream;

@RunWith(RobolectricTestRunner.class)
public class PageTest {

	/**
	 * Extra whose value the page appends to its asset folder to pick a sub-page.
	 */
	private static final String PAGE_EXTRA = "com.mivorio.dev421413.app466081.NAVIGATION_PAGE";

	/**
	 * setup drives the activity through create, start, postCreate, resume and visible, so the page
	 * is fully shown when this returns.
	 */
	@SuppressWarnings("unchecked")
	static ActivityController<Activity> open(Class<?> page, Intent intent) {
		return Robolectric.buildActivity((Class<Activity>) page, intent).setup();
	}

	static WebView webView(Activity page) {
		// Every page's layout must hold its WebView under this same id, or the cast and later
		// calls fail.
		return (WebView) page.findViewById(R.id.webView1);
	}

	@Test
	public void eachPageOpensOnItsOwnStartContent() throws Exception {
		for (Class<?> pageClass : NavigationListProvider.PAGES) {
			Activity page = open(pageClass, null).get();
			String start = pageClass.getSimpleName() + "/index.html";
			WebView webView = webView(page);
			assertEquals("file:///android_asset/" + start, shadowOf(webView).getLastLoadedUrl());
			// The asset must exist and hold at least one byte; a missing one makes open throw.
			try (InputStream content = page.getAssets().open(start)) {
				assertTrue(content.read() != -1);
			}
			assertTrue(webView.getSettings().getJavaScriptEnabled());
			assertTrue(webView.getSettings().getBuiltInZoomControls());
			assertTrue(webView.getSettings().supportZoom());
		}
	}

	@Test
	public void pageExtraOpensTheSubPageAndAnEmptyOneTheStartContent() {
		Intent subPage = new Intent().putExtra(PAGE_EXTRA, "/second.html");
		assertEquals("file:///android_asset/Custompage246301/second.html",
				shadowOf(webView(open(Custompage246301.class, subPage).get())).getLastLoadedUrl());
		Intent empty = new Intent().putExtra(PAGE_EXTRA, "");
		assertEquals("file:///android_asset/Custompage246301/index.html",
				shadowOf(webView(open(Custompage246301.class, empty).get())).getLastLoadedUrl());
	}

	@Test
	public void recreatedPageGetsItsWebViewStateBack() {
		ActivityController<Activity> controller = open(Custompage246302.class, null);
		ShadowWebView before = shadowOf(webView(controller.get()));
		before.pushEntryToHistory("file:///android_asset/Custompage246302/index.html");
		before.pushEntryToHistory("file:///android_asset/Custompage246302/second.html");
		// After recreation the new WebView must show the last history entry and keep the earlier
		// one, so its state has to pass through the saved instance state.
		controller.recreate();
		WebView after = webView(controller.get());
		assertEquals("file:///android_asset/Custompage246302/second.html", after.getOriginalUrl());
		assertTrue(after.canGoBack());
	}

	@Test
	public void refreshReloadsTheWebView() {
		Activity page = open(Custompage246303.class, null).get();
		// The refresh item is handled, returning true, and reloads the WebView once.
		assertTrue(shadowOf(page).clickMenuItem(R.id.refresh));
		assertEquals(1, shadowOf(webView(page)).getReloadInvocations());
	}

	@Test
	public void backGoesBackInHistoryThenFinishesThePage() {
		Activity page = open(Custompage246299.class, null).get();
		ShadowWebView webView = shadowOf(webView(page));
		webView.pushEntryToHistory("file:///android_asset/Custompage246299/index.html");
		webView.pushEntryToHistory("file:///android_asset/Custompage246299/second.html");
		// First back with two history entries goes back one step and keeps the page open.
		pressBack(page);
		assertEquals(1, webView.getGoBackInvocations());
		assertFalse(page.isFinishing());
		// With no history left, the second back makes no further goBack call and finishes the
		// page.
		pressBack(page);
		assertEquals(1, webView.getGoBackInvocations());
		assertTrue(page.isFinishing());
	}

	private static void pressBack(Activity page) {
		// Both down and up events are sent so that back is handled whichever of the two the page
		// reacts to.
		page.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
		page.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
	}

	@Test
	public void pageGoesThroughItsLifecycle() {
		ActivityController<Activity> controller = open(Custompage246301.class, null);
		ShadowWebView webView = shadowOf(webView(controller.get()));
		controller.pause().stop().destroy();
		// setup resumed the WebView and pause paused it, so both flags are true after destroy.
		assertTrue(webView.wasOnResumeCalled());
		assertTrue(webView.wasOnPauseCalled());
		assertTrue(controller.get().isDestroyed());
	}
}
