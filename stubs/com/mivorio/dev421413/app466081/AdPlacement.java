// Stand-in: where a page would place an ad. The app has no ad service, so NONE is the only placement.
package com.mivorio.dev421413.app466081;

public enum AdPlacement {
	NONE
}
