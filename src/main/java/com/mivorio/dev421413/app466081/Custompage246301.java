/*
 * Shows one WebView page in an ActionBarSherlock activity and picks its content in onCreate: first
 * a page extra from the launching intent, then the saved WebView state, then a URL from a string
 * resource. ActionBarHelper sets up the action bar navigation and restores it on start, and
 * ActivityLifecycleHooks is called from the lifecycle methods. Refresh in the options menu reloads
 * the page, and the back key walks the WebView history first. Pause and resume also pause and
 * resume the WebView and cookie syncing.
 */
package com.mivorio.dev421413.app466081;

import android.app.Dialog;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.KeyEvent;
import android.webkit.CookieSyncManager;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.LinearLayout;

import com.actionbarsherlock.app.ActionBar;
import com.actionbarsherlock.app.SherlockActivity;
import com.actionbarsherlock.view.Menu;
import com.actionbarsherlock.view.MenuInflater;
import com.actionbarsherlock.view.MenuItem;

import java.lang.reflect.InvocationTargetException;

public class Custompage246301 extends SherlockActivity {
 
	/**
	 * Static, so every instance of this activity shares one provider; onCreate uses it only to
	 * look up the "list" entry for the action bar.
	 */
	private static NavigationListProvider navigationHelper = new NavigationListProvider();
    /**
     * -1 means no mode has been chosen yet; onCreate fills it from ActionBarHelper, and onStart
     * passes it back on each start.
     */
    int navigationMode = -1;
    private int savedNavigationMode = -1;
	WebView webView;
    /**
     * Stays null until onCreateOptionsMenu finds the refresh item, so showProgress and
     * hideProgress do nothing before then.
     */
    private MenuItem refreshItem;
    boolean progressVisible = true;
    /**
     * Checked when the menu is built, so progress asked for before the menu exists still appears
     * once the refresh item is found.
     */
    boolean progressRequested = false;
	boolean geolocationEnabled = false; 
	private boolean zoomEnabled = true;
	
	// Calls a no-argument WebView method by name, ignoring it when unavailable
	private void callWebViewMethod(String name) {
		if (webView != null) {
			try {
				// getMethod finds public methods only; if the platform's WebView has none by this
				// name, the exception below is swallowed and the call is skipped.
				java.lang.reflect.Method method = WebView.class.getMethod(name);
				method.invoke(webView);
			} catch (NoSuchMethodException unused) {
			} catch (IllegalAccessException unused) {
			} catch (InvocationTargetException unused) {
			}
		}
	}
	
    protected final void showProgress() {
        if (refreshItem != null) {
        	// Swaps the refresh icon for the indeterminate progress layout; hideProgress passes
        	// null to put the plain item back.
        	refreshItem.setActionView(R.layout.actionbar_indeterminate_progress);
        }
    }

	protected final void hideProgress() {
		if (refreshItem != null) {
			refreshItem.setActionView(null);
		}
	}

    				
	@Override
	public void onBackPressed() {
	
		// The hook runs before super, which by default finishes the activity.
		ActivityLifecycleHooks.onBackPressed(this);
		super.onBackPressed();
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {		
		
		super.onCreate(savedInstanceState);
		
		setContentView(R.layout.custompage246301);
		
        
        if (navigationMode == -1) {
        	navigationMode = ActionBarHelper.getNavigationMode(this);
        }
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            ActionBarHelper.setupActionBar(actionBar, false, navigationHelper.lookup(this, "list"));
            ActionBarHelper.setupNavigation(this, actionBar, navigationMode);
       	}                				
        
		// Must come before the CookieSyncManager.getInstance calls in onPause and onResume, which
		// throw if no instance was created.
		CookieSyncManager.createInstance(this);
		webView = (WebView) findViewById(R.id.webView1);
		webView.setWebChromeClient(new Custompage246301ChromeClient(this));
		if (geolocationEnabled) {
			webView.getSettings().setGeolocationEnabled(true);
		}
		webView.setWebViewClient(new Custompage246301WebClient(this));
		webView.getSettings().setJavaScriptEnabled(true);
		webView.getSettings().setJavaScriptCanOpenWindowsAutomatically(true);
		webView.getSettings().setLightTouchEnabled(true);
        webView.getSettings().setDatabaseEnabled(true);
		// Built from the package name, so for a package p the databases live under
		// /data/data/p/databases/.
		webView.getSettings().setDatabasePath("/data/data/" + getPackageName() + "/databases/"); 
		webView.getSettings().setDomStorageEnabled(true);
        // Only above ECLAIR_MR1 (API 7), that is from API 8, where setPluginState exists.
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.ECLAIR_MR1) {
			webView.getSettings().setPluginState(WebSettings.PluginState.ON);
        }
		// One flag drives zoom controls, zoom support, overview mode and wide viewport, so setting
		// zoomEnabled to false turns off all four.
		webView.getSettings().setBuiltInZoomControls(zoomEnabled); 
		webView.getSettings().setSupportZoom(zoomEnabled);
		 
		webView.getSettings().setLoadWithOverviewMode(zoomEnabled);
		webView.getSettings().setUseWideViewPort(zoomEnabled); 
				
		// Download support
		webView.setDownloadListener(new Custompage246301DownloadListener(this));
	    String page = "";
	   	Intent intent = getIntent();
	    if (intent != null) {
	    	page = intent.getStringExtra("com.mivorio.dev421413.app466081.NAVIGATION_PAGE");
	    }              				
        if (page != null && !page.equals("")) 
        {
    		webView.loadUrl("file:///android_asset/Custompage246301" + page);
        } else if (savedInstanceState != null) {
        	// Reached only with no page extra, so a recreated activity gets back its previous page
        	// and history and does not reload the default URL.
        	webView.restoreState(savedInstanceState);
    	} else {
    		webView.loadUrl(getString(R.string.Custompage246301_webview_content));
    	}
		ActivityLifecycleHooks.onCreate(this,(LinearLayout)findViewById(R.id.contentLayout),AdPlacement.NONE);
		ActivityInitializer.initialize(this);
	}


	@Override
	protected Dialog onCreateDialog(int id) {
		switch (id) {
			case 0:
				return DialogFactory.createDialog(this);
			default:
				return super.onCreateDialog(id);
		}
	}
	
	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		MenuInflater menuInflater = getSupportMenuInflater();
		menuInflater.inflate(R.menu.webview_options_menu,menu);
		menuInflater.inflate(R.menu.default_options_menu,menu);
        // findItem returns null if neither inflated menu defines the refresh id, which leaves the
        // progress methods as no-ops.
        refreshItem = menu.findItem(R.id.refresh);
        if (progressRequested) {
        	showProgress();
        }
		return super.onCreateOptionsMenu(menu);
	}

	@Override
	protected void onDestroy() {
		
		ActivityLifecycleHooks.onDestroy(this);
		super.onDestroy();
	}


	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// Back first steps through the WebView's history, and the default handling gets the key
		// only when there is no history left.
		if ((keyCode == KeyEvent.KEYCODE_BACK) && webView.canGoBack()) {
			webView.goBack();
			return true;
		}
		return super.onKeyDown(keyCode, event);
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) { 
		switch(item.getItemId()) {
		
			case R.id.refresh:
				if (webView != null) {
					webView.reload();
				}
				break;				
			default:
				// Items that ActionBarHelper does not claim go to super, and its result is
				// returned; claimed items return true below.
				if (!ActionBarHelper.handleOptionsItem(this, item)){
					return super.onOptionsItemSelected(item);
				}
		}	
		return true; 	
	}
	 

	@Override
	protected void onPause() {
		
		ActivityLifecycleHooks.onPause(this);
		super.onPause();
		// Uses reflection, so on a WebView without a public onPause the call is skipped and does
		// not fail.
		callWebViewMethod("onPause");
		// Mirrors startSync in onResume, so cookies sync only while the activity is in the
		// foreground.
		CookieSyncManager.getInstance().stopSync();
		
	}


	@Override
	protected void onPrepareDialog(int id, Dialog dialog) {
		super.onPrepareDialog(id, dialog);
	}

	
	
	@Override
	protected void onResume() {
		super.onResume();
		callWebViewMethod("onResume");
		CookieSyncManager.getInstance().startSync();
		ActivityLifecycleHooks.onResume(this);
	}

	@Override
	protected void onSaveInstanceState(Bundle outState) {
		// The WebView's state goes into the bundle beside the activity's own. onCreate reads it back
		// only when no page extra was passed.
		super.onSaveInstanceState(outState);
		webView.saveState(outState);
	}

	@Override
	protected void onStart() {
		super.onStart();
		ActivityLifecycleHooks.onStart(this);
        ActionBarHelper.restoreNavigation(getSupportActionBar(), navigationMode);
	}
	
	@Override
	protected void onStop() {
		super.onStop();
		ActivityLifecycleHooks.onStop(this);
	}
}
