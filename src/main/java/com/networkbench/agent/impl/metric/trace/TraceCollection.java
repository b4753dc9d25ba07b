package com.networkbench.agent.impl.metric.trace;

import com.edog.ELibrary;
import com.networkbench.agent.impl.metric.MeasureType;
import com.networkbench.agent.impl.metric.TraceEvent;

import java.util.ArrayList;
import java.util.Collection;

/**
 * Simple container holding zero or more Traced events of a given type
 */
public class TraceCollection implements TraceContainer {
	/**
	 * Plain ArrayList without locking. Callers on several threads must coordinate access
	 * themselves.
	 */
	private final ArrayList<TraceEvent> events;
	private final MeasureType category;

	static {
		ELibrary.getLibrary().i1("MTg3MA==");
	}

	/**
	 * Create an empty event category for tracking with a given name
	 * @param category name of this category type
	 */
	public TraceCollection(MeasureType category) {
		this.events = new ArrayList<TraceEvent>();
		this.category = category;
	}

	/**
	 * Get the Type of category this Event corresponds to (e.g. Activity,
	 * Method)
	 * @return type for this event
	 */
	@Override
	public MeasureType getTraceType() {
		return category;
	}

	/**
	 * Add a new Traced event to this event container
	 * @param event to record
	 */
	@Override
	public void add(TraceEvent event) {
		// Events are kept in call order, and null or duplicate events are stored as given.
		events.add(event);
	}

	/**
	 * Add a Collection of Traced events to this event container
	 * @param events Collection of events to record
	 */
	@Override
	public void addAll(Collection<TraceEvent> events) {
		// A null collection throws NullPointerException.
		this.events.addAll(events);
	}

	/**
	 * Retrieve a list of all Traced events in this collection
	 * @return all events in this collection
	 */
	@Override
	public Collection<TraceEvent> getEvents() {
		// Returns the live list rather than a copy, so changes made by the caller alter this
		// container.
		return events;
	}
}
