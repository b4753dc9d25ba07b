/*
 * Saves the female choice: a tap calls PersionalInfoActivity.saveSex with the dialog from
 * construction and the activity's SEX_FEMALE constant.
 */
package com.almemex.ds2.activity.other;

import android.app.Dialog;
import android.view.View;

import com.edog.ELibrary;

/**
 * Holds a dialog and PersionalInfoActivity. Both stay reachable as long as this listener is
 * referenced.
 */
class PersionalInfoFemaleClickListener implements View.OnClickListener{

	final PersionalInfoActivity  activity;

	final Dialog  dialog;

	static {
		// Runs once, when the class is first initialized, before any instance exists.
		ELibrary.getLibrary().i1("MTMyMQ==");
	}

		PersionalInfoFemaleClickListener( PersionalInfoActivity activity, Dialog dialog ){
				
			this.activity	= activity;
			this.dialog	= dialog;
}
	
@Override
public void onClick(View view ){
		activity.saveSex(dialog, PersionalInfoActivity.SEX_FEMALE);
	}
}
