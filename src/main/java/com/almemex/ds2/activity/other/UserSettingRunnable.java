/*
 * Posted by UserSettingActivity after the cache directory is deleted; running it calls
 * onCacheCleared, which refreshes the shown size and shows a tip.
 */
package com.almemex.ds2.activity.other;

import com.edog.ELibrary;

class UserSettingRunnable implements Runnable{

	final UserSettingActivity  activity;

	static {
		ELibrary.getLibrary().i1("MTMwMA==");
	}

		UserSettingRunnable( UserSettingActivity activity ){
				
			this.activity	= activity;
}
	
@Override
public void run(  ){
	activity.onCacheCleared();
}
}
