// Stand-in: where a page would start outside ad and analytics services. The app has none of these
// services, so it starts nothing.
package com.mivorio.dev421413.app466081;

import android.app.Activity;

public final class ActivityInitializer {

	public static void initialize(Activity activity) {
	}
}
