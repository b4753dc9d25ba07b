package com.networkbench.agent.impl.metric;

import com.edog.ELibrary;
import com.networkbench.agent.impl.harvest.type.MetricCategory;

/**
 * A metric of a certain type
 */
public class CategorizedMetric extends Metric {

	/**
	 * Stays null until setCategory is called, because the constructor sets only the measure type.
	 */
	private MetricCategory category;

	static {
		ELibrary.getLibrary().i1("MTg2OQ==");
	}

	/**
	 * @param type measurement metric type
	 */
	public CategorizedMetric(MeasureType type) {
		super(type);
	}

	/**
	 * @return metric category (package) for this metric
	 */
	public MetricCategory getCategory() {
		return category;
	}

	/**
	 * Set the category of this metric
	 * @param category Category to assign to this metric
	 */
	public void setCategory(MetricCategory category) {
		this.category = category;
	}

}
