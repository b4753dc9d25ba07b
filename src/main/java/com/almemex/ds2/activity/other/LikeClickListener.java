/*
 * Handles a click on a like entry by asking LikeActivity to confirm its deletion, and passes
 * itself so the dialog's listeners can reach the activity.
 */
package com.almemex.ds2.activity.other;

import android.view.View;

import com.edog.ELibrary;

class LikeClickListener implements View.OnClickListener{

	final LikeActivity  activity;

	static {
		ELibrary.getLibrary().i1("MTMwOQ==");
	}

		LikeClickListener( LikeActivity activity ){
				
			this.activity	= activity;
}
	
@Override
public void onClick(View view ){
		activity.confirmDelete(this, view);
	}
}
