/*
 * Forwards a click on the rate row to AboutDsActivity.openMarket. The static block runs ELibrary's
 * i1 once, when the class is first initialized.
 */
package com.almemex.ds2.activity.other;

import android.view.View;

import com.edog.ELibrary;

/**
 * Click handler that holds AboutDsActivity, so the activity stays reachable while this listener
 * does.
 */
class AboutDsRateClickListener implements View.OnClickListener{

	final AboutDsActivity  activity;

	static {
		ELibrary.getLibrary().i1("MTMwMQ==");
	}

		AboutDsRateClickListener( AboutDsActivity activity ){
				
			this.activity	= activity;
}
	
@Override
public void onClick(View view ){
		activity.openMarket();
	}
}
