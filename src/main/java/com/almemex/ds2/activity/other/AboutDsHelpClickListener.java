/*
 * Forwards a click on the help row to AboutDsActivity.openHelp. The static block runs ELibrary's
 * i1 once, when the class is first initialized.
 */
package com.almemex.ds2.activity.other;

import android.view.View;

import com.edog.ELibrary;

/**
 * Help row click handler that holds AboutDsActivity, so the activity stays reachable with it.
 */
class AboutDsHelpClickListener implements View.OnClickListener{

	final AboutDsActivity  activity;

	static {
		ELibrary.getLibrary().i1("MTMwMg==");
	}

		AboutDsHelpClickListener( AboutDsActivity activity ){
				
			this.activity	= activity;
}
	
@Override
public void onClick(View view ){
		activity.openHelp();
	}
}
