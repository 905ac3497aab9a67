package com.mivorio.dev421413.app466081;

import android.content.Context;
import android.widget.ArrayAdapter;

import java.util.Arrays;

// Provides the action bar's navigation lists and the pages that their entries open.
public class NavigationListProvider {

	// The pages in the order of the "list" string-array.
	static final Class<?>[] PAGES = { Custompage246299.class, Custompage246301.class,
			Custompage246302.class, Custompage246303.class };

	static int indexOf(Context page) {
		return Arrays.asList(PAGES).indexOf(page.getClass());
	}

	// The string-array resource of that name, as an adapter for the action bar's drop-down list.
	public ArrayAdapter<CharSequence> lookup(Context context, String name) {
		int arrayId = context.getResources().getIdentifier(name, "array", context.getPackageName());
		ArrayAdapter<CharSequence> list = ArrayAdapter.createFromResource(context, arrayId,
				R.layout.sherlock_spinner_item);
		list.setDropDownViewResource(R.layout.sherlock_spinner_dropdown_item);
		return list;
	}
}
