/*
 * Category for the HttpError measure type. Both record and the inherited recordAll are empty, so
 * events sent here are discarded.
 */
package com.networkbench.agent.impl.metric.category;

import com.edog.ELibrary;
import com.networkbench.agent.impl.metric.MeasureType;
import com.networkbench.agent.impl.metric.TraceEvent;

public class HttpErrorCategory extends CategoryHarvestAdapter {

	static {
		ELibrary.getLibrary().i1("MTg2Ng==");
	}

	public HttpErrorCategory() {
		super(MeasureType.HttpError);
	}

	/**
	 * 木有实现的记录error category
	 * 
	 * @param event to record
	 */
	@Override
	public void record(TraceEvent event) {
	}

}
