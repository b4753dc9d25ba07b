package com.networkbench.agent.impl.metric.trace;

import com.edog.ELibrary;
import com.networkbench.agent.impl.instrumentation.NBSTraceUnit;
import com.networkbench.agent.impl.metric.MeasureType;

public class MethodTrace extends TraceCollection {

	static {
		ELibrary.getLibrary().i1("MTg3Mw==");
	}

	public MethodTrace() {
		super(MeasureType.Method);
	}

	/**
	 * Record information about a Traced method
	 * @param unit to record
	 */
	public void recordUnit(NBSTraceUnit unit) {
		// The unit is stored as a TraceEvent in call order, and duplicates are kept.
		add(unit);
	}
}
