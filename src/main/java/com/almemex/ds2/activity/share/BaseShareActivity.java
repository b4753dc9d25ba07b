/*
 * Common parent of the share screens: it adds only MAX_TEXT_LENGTH, set to 140, for its subclasses
 * and otherwise passes creation on to TopBaseActivity.
 */
package com.almemex.ds2.activity.share;

import android.os.Bundle;

import com.edog.ELibrary;
import com.almemex.ds2.activity.TopBaseActivity;

public class BaseShareActivity extends TopBaseActivity {
	
	protected static final int MAX_TEXT_LENGTH = 140;

	static {
		ELibrary.getLibrary().i1("MTM0NA==");
	}
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
	}
	
}
