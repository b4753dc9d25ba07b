/*
 * Shows a settings screen whose entries are inflated once, when the activity is created, from the
 * account_settings XML preference resource.
 */
package com.almemex.ds2.activity.settings;

import android.os.Bundle;
import android.preference.PreferenceActivity;

import com.edog.ELibrary;
import com.almemex.ds2.R;

public class SettingsActivity extends PreferenceActivity {

	static {
		ELibrary.getLibrary().i1("MTM0Mw==");
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		addPreferencesFromResource(R.xml.account_settings);
	}
}
