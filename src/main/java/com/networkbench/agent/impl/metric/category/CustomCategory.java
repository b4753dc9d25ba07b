/*
 * Records custom trace events under names forced to begin with "Custom/", passing on the scope,
 * duration, exclusive time and request and response byte counts.
 */
package com.networkbench.agent.impl.metric.category;

import com.edog.ELibrary;
import com.networkbench.agent.impl.metric.MeasureType;
import com.networkbench.agent.impl.metric.TraceEvent;

public class CustomCategory extends BaseCategory {
	private static final String PREFIX = "Custom/";

	static {
		ELibrary.getLibrary().i1("MTg2NQ==");
	}

	public CustomCategory() {
		super(MeasureType.Custom);
	}

	@Override
	protected String normalizeName(String name) {
		// The prefix is added only when it is missing: "a" becomes "Custom/a" and "Custom/a" stays
		// as it is. A null name throws NullPointerException.
		return name.startsWith(PREFIX) ? name : PREFIX + name;
	}

	@Override
	public void record(TraceEvent trace) {
		recordMetric(normalizeName(trace.getMetricName()), trace.getScope(), trace.getDuration(), trace.getExclusiveTime(),
				trace.getRequestBytes(), trace.getResponseBytes());
	}
}
