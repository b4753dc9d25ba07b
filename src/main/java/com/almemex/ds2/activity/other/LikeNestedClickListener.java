/*
 * Closes LikeActivity's delete dialog when clicked, reaching the activity through the
 * LikeClickListener that opened the confirmation; nothing is deleted.
 */
package com.almemex.ds2.activity.other;

import android.view.View;

import com.edog.ELibrary;

class LikeNestedClickListener implements View.OnClickListener{

	final LikeClickListener  parent;

	static {
		ELibrary.getLibrary().i1("MTMxMA==");
	}

		LikeNestedClickListener( LikeClickListener parent ){
				
			this.parent	= parent;
}
	
@Override
public void onClick(View view ){
		parent.activity.deleteDialog.dismiss();
	}
}
