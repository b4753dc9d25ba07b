/*
 * Sends the new-password field's length to UpdatePasswordActivity.updateState once each edit has
 * settled. Before and during hooks are left empty, so intermediate states are not reported.
 */
package com.almemex.ds2.activity.other;

import android.text.Editable;
import android.text.TextWatcher;

import com.edog.ELibrary;

/**
 * New-password field watcher for UpdatePasswordActivity. It keeps that activity reachable while
 * attached.
 */
class UpdatePasswordNewTextWatcher implements TextWatcher{

	final UpdatePasswordActivity  activity;

	static {
		ELibrary.getLibrary().i1("MTI5Nw==");
	}

		UpdatePasswordNewTextWatcher( UpdatePasswordActivity activity ){
				
			this.activity	= activity;
}
	
@Override
public void onTextChanged(CharSequence s, int start, int before, int count ){

}
	@Override
	public void beforeTextChanged(CharSequence s, int start, int count, int after) {
		
	}
	/**
	 * Changing s here calls every attached watcher again, so any edit needs a guard against
	 * looping.
	 */
	@Override
	public void afterTextChanged(Editable s) {
		// Index 2 identifies this field to the activity. Only the length is passed, so deleting
		// down from 8 to 7 characters sends (2, 7), never the text.
		activity.updateState(2, s.length());
	}
}
