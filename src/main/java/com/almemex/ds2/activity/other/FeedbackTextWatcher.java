/*
 * Keeps FeedbackActivity's character count in step with the feedback text. Only afterTextChanged
 * acts: it passes the edited text's full length to showCount, so each edit, including a deletion,
 * refreshes the count.
 */
package com.almemex.ds2.activity.other;

import android.text.Editable;
import android.text.TextWatcher;

import com.edog.ELibrary;

class FeedbackTextWatcher implements TextWatcher{

	final FeedbackActivity  activity;

	static {
		ELibrary.getLibrary().i1("MTMwNQ==");
	}

		FeedbackTextWatcher( FeedbackActivity activity ){
				
			this.activity	= activity;
}
	
@Override
public void onTextChanged(CharSequence s, int start, int before, int count ){

}
	@Override
	public void beforeTextChanged(CharSequence s, int start, int count, int after) {
		
	}
	@Override
	public void afterTextChanged(Editable s) {
		activity.showCount(s.length());
	}
}
