// Stand-in: the hooks through which the pages reach outside ad and analytics services. The app has
// none of these services, so each hook places and starts nothing.
package com.mivorio.dev421413.app466081;

import android.app.Activity;
import android.widget.LinearLayout;

public final class ActivityLifecycleHooks {

	public static void onCreate(Activity activity, LinearLayout contentLayout, AdPlacement placement) {
	}

	public static void onStart(Activity activity) {
	}

	public static void onResume(Activity activity) {
	}

	public static void onPause(Activity activity) {
	}

	public static void onStop(Activity activity) {
	}

	public static void onDestroy(Activity activity) {
	}

	public static void onBackPressed(Activity activity) {
	}
}
