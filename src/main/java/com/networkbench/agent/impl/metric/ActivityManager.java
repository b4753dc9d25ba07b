package com.networkbench.agent.impl.metric;

import com.edog.ELibrary;
import com.networkbench.agent.impl.activity.IMeasuredActivity;
import com.networkbench.agent.impl.logging.AgentLogger;
import com.networkbench.agent.impl.logging.ConfigProvider;
import com.networkbench.agent.impl.metric.category.CategoryListener;
import com.networkbench.agent.impl.metric.trace.TraceContainer;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * This class records information for all activities in this application
 * including the total amount of onscreen time (as aggregate metrics)
 */
public class ActivityManager {

	private final AgentLogger log = ConfigProvider.getLogger();
	/**
	 * A concurrent map lets activities be added, looked up and removed from different threads. It
	 * rejects null keys and values.
	 */
	private final Map<String, IMeasuredActivity> activities;
	private final MetricRegistry tracker;

	static {
		ELibrary.getLibrary().i1("MTg3Ng==");
	}

	/**
	 * Create a new ActivityManager and start tracking activity information
	 */
	public ActivityManager() {
		activities = new ConcurrentHashMap<String, IMeasuredActivity>();
		tracker = new MetricRegistry();
	}

	/**
	 * Get activity data for a given class name
	 * @param className Class name to retrieve the Activity data for
	 * @return Activity data for the given class name or null if none exists
	 */
	public IMeasuredActivity getActivity(String className) {
		// ConcurrentHashMap throws NullPointerException for a null key instead of returning null.
		return activities.get(className);
	}

    /**
     *  map activity name
     * @param className name before mapping
     * @param mappedName name after mapping
     */
    public void mapActivityName(String className, String mappedName){
        // Nulls are ignored here because the map would reject them.
        if(className==null || mappedName==null) return;
        // Removal and insertion are two separate steps, so another thread can briefly find the
        // activity under neither name. Any entry already stored under mappedName is replaced.
        IMeasuredActivity activity = activities.remove(className);
        if(activity!=null) activities.put(mappedName, activity);
    }
	/**
	 * Remove activity data for the given class and return the activity data
	 * 
	 * @param className Class name to retrieve and remove Activity data for
	 * @return Activity data for the given class name or null if none exists
	 */
	public IMeasuredActivity removeActivity(String className) {
		return activities.remove(className);
	}

	/**
	 * Store activity data under the activity's name, replacing any previous
	 * data stored under that name.
	 * @param activity activity to add to list of activities
	 */
	public void addActivity(IMeasuredActivity activity) {
		// The name must be non-null. A second activity with the same name replaces the first.
		String className = activity.getName();
		activities.put(className, activity);
	}

	/**
	 * Reset internal stores
	 */
	public void reset() {
		activities.clear();
	}

	/**
	 * Add Traced Event to ActivityManager
	 * @param event to add
	 */
	public void addEvent(TraceContainer event) {
		tracker.addEvent(event);
	}

	/**
	 * Remove Traced Event from ActivityManager
	 * @param event to remove
	 */
	public void removeEvent(TraceContainer event) {
		tracker.removeEvent(event);
	}

	public void addCategoryListener(CategoryListener listener) {
		tracker.addListener(listener);
	}

	public void removeCategoryListener(CategoryListener listener) {
		tracker.removeListener(listener);
	}

	/**
	 * reset alone empties only the activities. clear also empties the registry's events.
	 */
	public void clear() {
		reset();
		tracker.clear();
	}

}
