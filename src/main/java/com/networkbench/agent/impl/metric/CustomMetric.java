/*
 * Wraps a user-reported measurement as a Custom-type metric whose name is also stored in a
 * MetricItem together with its count, total and exclusive values.
 */
package com.networkbench.agent.impl.metric;

import com.edog.ELibrary;
import com.networkbench.agent.impl.stats.MetricItem;

/**
 * A user-supplied Metric.
 */
public class CustomMetric extends CategorizedMetric {

	private MetricItem metric;

	static {
		ELibrary.getLibrary().i1("MTg3NQ==");
	}

	/**
	 * This constructor leaves the MetricItem null, so getMetric returns null for objects built
	 * this way.
	 */
	public CustomMetric() {
		super(MeasureType.Custom);
	}

	public CustomMetric(String name, int count, long total, long exclusive) {
		this();
		setName(name);
		metric = new MetricItem(name);
		metric.setTotal(total);
		metric.setCount(count);
		metric.setExclusive(exclusive);
	}

	/**
	 * @return MetricItem instance corresponding to this user-supplied metric
	 */
	public MetricItem getMetric() {
		return metric;
	}
}
