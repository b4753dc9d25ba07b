/*
 * Base category listener that reports the fixed measure type given at construction and ignores
 * every event passed to record or recordAll; a subclass must override these methods for its
 * category to keep any data.
 */
package com.networkbench.agent.impl.metric.category;

import com.edog.ELibrary;
import com.networkbench.agent.impl.harvest.HarvestAdapter;
import com.networkbench.agent.impl.metric.MeasureType;
import com.networkbench.agent.impl.metric.TraceEvent;

import java.util.Collection;

public class CategoryHarvestAdapter extends HarvestAdapter implements CategoryListener {
	private final MeasureType type;

	static {
		ELibrary.getLibrary().i1("MTg2NA==");
	}

	public CategoryHarvestAdapter(MeasureType type) {
		this.type = type;
	}

	@Override
	public MeasureType getCategoryType() {
		return type;
	}

	@Override
	public void record(TraceEvent trace) {
	}

	@Override
	public void recordAll(Collection<TraceEvent> events) {
	}
}
