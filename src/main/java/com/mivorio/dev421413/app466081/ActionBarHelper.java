package com.mivorio.dev421413.app466081;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.widget.ArrayAdapter;

import com.actionbarsherlock.app.ActionBar;
import com.actionbarsherlock.view.MenuItem;

// Sets up the pages' action bar: the drop-down list between the pages and the shared options items.
public final class ActionBarHelper {

	public static int getNavigationMode(Activity activity) {
		return activity.getResources().getInteger(R.integer.navigation_mode);
	}

	// The list's context is the page that shows it. Choosing another page opens it, and the
	// drop-down goes back to the current page, so that it still names it when the user returns.
	public static void setupActionBar(final ActionBar actionBar, boolean showTitle,
			final ArrayAdapter<CharSequence> list) {
		actionBar.setDisplayShowTitleEnabled(showTitle);
		actionBar.setListNavigationCallbacks(list, new ActionBar.OnNavigationListener() {
			@Override
			public boolean onNavigationItemSelected(int itemPosition, long itemId) {
				Context page = list.getContext();
				Class<?> chosen = NavigationListProvider.PAGES[itemPosition];
				if (chosen != page.getClass()) {
					page.startActivity(new Intent(page, chosen));
					actionBar.setSelectedNavigationItem(NavigationListProvider.indexOf(page));
				}
				return true;
			}
		});
	}

	public static void setupNavigation(Activity activity, ActionBar actionBar, int navigationMode) {
		actionBar.setNavigationMode(navigationMode);
		if (navigationMode == ActionBar.NAVIGATION_MODE_LIST) {
			actionBar.setSelectedNavigationItem(NavigationListProvider.indexOf(activity));
		}
	}

	public static void restoreNavigation(ActionBar actionBar, int navigationMode) {
		if (actionBar != null) {
			actionBar.setNavigationMode(navigationMode);
		}
	}

	// Handles the items of default_options_menu; false hands any other item back to the page.
	public static boolean handleOptionsItem(Activity activity, MenuItem item) {
		if (item.getItemId() == R.id.about) {
			activity.showDialog(0);
			return true;
		}
		return false;
	}
}
