/*
 * Checks the action bar of each page under Robolectric: list navigation with the title hidden, a
 * drop-down that names every page and selects the current one, and choosing an entry to start that
 * page. It also checks that choosing the current page starts nothing, that the About item shows
 * the app name and version until OK is pressed, and that an unknown options item is handed back.
 */
package com.mivorio.dev421413.app466081;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Spinner;

import com.actionbarsherlock.app.ActionBar;
import com.actionbarsherlock.app.SherlockActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

@RunWith(RobolectricTestRunner.class)
public class NavigationTest {

	/**
	 * Must follow the order of NavigationListProvider.PAGES, since position i of the drop-down is
	 * compared with TITLES[i].
	 */
	private static final String[] TITLES = { "Page 246299", "Page 246301", "Page 246302", "Page 246303" };

	// The action bar's drop-down list.
	private static Spinner dropDown(View view) {
		// Depth-first search of the view tree; it returns the first Spinner found, or null if the
		// tree has none.
		if (view instanceof Spinner) {
			return (Spinner) view;
		}
		if (view instanceof ViewGroup) {
			for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
				Spinner found = dropDown(((ViewGroup) view).getChildAt(i));
				if (found != null) {
					return found;
				}
			}
		}
		return null;
	}

	@Test
	public void dropDownNamesEachPageAndMovesToAnother() {
		for (int current = 0; current < TITLES.length; current++) {
			SherlockActivity page = (SherlockActivity) PageTest.open(NavigationListProvider.PAGES[current], null).get();
			ActionBar actionBar = page.getSupportActionBar();
			assertEquals(ActionBar.NAVIGATION_MODE_LIST, actionBar.getNavigationMode());
			// A zero result means the DISPLAY_SHOW_TITLE bit is off, as setupActionBar is given
			// showTitle false.
			assertEquals(0, actionBar.getDisplayOptions() & ActionBar.DISPLAY_SHOW_TITLE);
			Spinner dropDown = dropDown(page.getWindow().getDecorView());
			assertEquals(TITLES.length, dropDown.getCount());
			for (int i = 0; i < TITLES.length; i++) {
				assertEquals(TITLES[i], dropDown.getItemAtPosition(i).toString());
			}
			assertEquals(TITLES[current], dropDown.getSelectedItem().toString());

			// Wraps at the end: with current 3, other is (3 + 1) % 4 = 0, so the last page moves
			// to the first.
			int other = (current + 1) % TITLES.length;
			dropDown.setSelection(other);
			// Runs the posted selection callback so that the navigation listener fires before the
			// checks.
			shadowOf(Looper.getMainLooper()).idle();
			assertEquals(NavigationListProvider.PAGES[other].getName(),
					shadowOf(page).getNextStartedActivity().getComponent().getClassName());
			// A second null read proves exactly one activity was started.
			assertNull(shadowOf(page).getNextStartedActivity());
			// The listener reselects the current page after starting the other one, so the
			// drop-down still names this page.
			assertEquals(TITLES[current], dropDown.getSelectedItem().toString());
		}
	}

	@Test
	public void choosingTheCurrentPageStartsNothing() {
		SherlockActivity page = (SherlockActivity) PageTest.open(Custompage246302.class, null).get();
		Spinner dropDown = dropDown(page.getWindow().getDecorView());
		// Calls the listener directly because setSelection on the position already selected fires
		// no callback; position 2 is Custompage246302 itself.
		dropDown.getOnItemSelectedListener().onItemSelected(dropDown, dropDown.getSelectedView(), 2, 2);
		assertNull(shadowOf(page).getNextStartedActivity());
	}

	@Test
	public void aboutShowsTheAppNameAndVersionUntilOk() {
		SherlockActivity page = (SherlockActivity) PageTest.open(Custompage246301.class, null).get();
		assertTrue(shadowOf(page).clickMenuItem(R.id.about));
		AlertDialog about = ShadowAlertDialog.getLatestAlertDialog();
		assertTrue(about.isShowing());
		assertEquals(page.getString(R.string.app_name), shadowOf(about).getTitle().toString());
		// The message is the package's versionName, expected here to be 1.0.
		assertEquals("1.0", shadowOf(about).getMessage().toString());
		// The OK button has no listener of its own, so the click only dismisses the dialog once
		// the looper runs.
		about.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
		shadowOf(Looper.getMainLooper()).idle();
		assertFalse(about.isShowing());
	}

	@Test
	public void unknownOptionsItemIsHandedOn() {
		SherlockActivity page = (SherlockActivity) PageTest.open(Custompage246303.class, null).get();
		// handleOptionsItem returns false for any id other than about, and no dialog is created.
		assertFalse(shadowOf(page).clickMenuItem(android.R.id.copy));
		assertNull(ShadowAlertDialog.getLatestAlertDialog());
	}
}
