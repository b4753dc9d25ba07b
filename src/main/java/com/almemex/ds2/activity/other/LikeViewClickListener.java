/*
 * Deletes a like through LikeActivity when clicked, reaching the activity through the parent
 * LikeClickListener.
 */
package com.almemex.ds2.activity.other;

import android.view.View;

import com.edog.ELibrary;
import com.almemex.ds2.bean.ILikeItemBean;

class LikeViewClickListener implements View.OnClickListener{

	final LikeClickListener  parent;

	final View  view;

	static {
		ELibrary.getLibrary().i1("MTMxMQ==");
	}

		LikeViewClickListener( LikeClickListener parent, View view ){
				
			this.parent	= parent;
			this.view	= view;
}
	
@Override
public void onClick(View clickedView ){
		// The item comes from the tag of the view stored at construction, not from clickedView, so
		// that tag must hold an ILikeItemBean.
		parent.activity.deleteLike((ILikeItemBean) view.getTag());
	}
}
