/*
 * Keeps one MetricItem per name in a concurrent map reached through the single INSTANCE, and lets
 * callers start, end or finish a named timer. On each harvest every timer is reported through
 * StatsReporter and the map is then emptied. Each timer operation locks that timer only, so calls
 * on one name run one at a time while different names do not block each other. The enabled flag
 * decides whether new names are stored in the map.
 */
package com.networkbench.agent.impl.timing;

import com.edog.ELibrary;
import com.networkbench.agent.impl.harvest.HarvestAdapter;
import com.networkbench.agent.impl.logging.AgentLogger;
import com.networkbench.agent.impl.logging.ConfigProvider;
import com.networkbench.agent.impl.metric.MetricItem;
import com.networkbench.agent.impl.util.StatsReporter;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import org.json.JSONException;
import org.json.JSONObject;

public class TimingManager extends HarvestAdapter
{
  public static final TimingManager INSTANCE = new TimingManager();
  private static final AgentLogger log = ConfigProvider.getLogger();
  /**
   * Read without a lock in getOrCreateTimer; enable and disable write it while holding the class
   * lock.
   */
  public boolean enabled = true;

  private ConcurrentHashMap<String, MetricItem> timers = new ConcurrentHashMap();

  public static TimingManager getInstance()
  {
    return INSTANCE;
  }

  public static void reportAll()
  {
    // Iterates the live map, so timers added during the loop may or may not be reported, and no
    // ConcurrentModificationException is thrown.
    for (Map.Entry<String, MetricItem> entry : INSTANCE.getTimers().entrySet()) {
      StatsReporter.report(entry.getValue());
    }
  }

  public void recordStart(String name, long time)
  {
    MetricItem timer = getOrCreateTimer(name);
    synchronized (timer) {
      timer.start(time);
    }
  }

  public void finish(String name)
  {
    MetricItem timer = getOrCreateTimer(name);
    synchronized (timer) {
      timer.finish();
    }
  }

  public void recordEnd(String name, long time)
  {
    MetricItem timer = getOrCreateTimer(name);
    synchronized (timer) {
      timer.end(time);
    }
  }

  public void recordTime(String name, long time)
  {
    // Same effect as recordEnd with the same arguments.
    recordEnd(name, time);
  }

  public ConcurrentHashMap<String, MetricItem> getTimers()
  {
    return this.timers;
  }

  @Override
  public void onHarvest()
  {
    // Reporting before clearing sends each timer present at harvest once, and clearing afterwards
    // starts the next period with an empty map.
    reportAll();
    clearAll();
  }

  // New timers are only kept in the map while collection is enabled.
  private MetricItem getOrCreateTimer(String name)
  {
    MetricItem timer = this.timers.get(name);
    if (timer == null) {
      // With collection disabled, this fresh timer goes back to the caller unstored, so updates to
      // it are never reported.
      timer = new MetricItem(name);
      if (this.enabled) {
        // putIfAbsent settles a race: if another thread stored a timer under this name since the
        // get above, that timer is used instead, so each name maps to one timer.
        MetricItem existing = this.timers.putIfAbsent(name, timer);
        if (existing != null) {
          timer = existing;
        }
      }
    }
    return timer;
  }

  public static void clearAll()
  {
    // MetricItem objects a caller still holds are no longer in the map and so are not reported
    // again.
    INSTANCE.getTimers().clear();
  }

  public static synchronized void disable()
  {
    INSTANCE.enabled = false;
  }

  public static synchronized void enable()
  {
    INSTANCE.enabled = true;
  }

  /**
   * Holds count, total, min, max, last and a valid flag and renders them as a JSON object,
   * widening the floats to double.
   */
  private class SampleStats
  {
    public long count = 0L;
    public float total = 0.0F;
    public float min = 3.4028235E+38F;
    public float max = 1.4E-45F;
    public float last = 0.0F;
    public boolean valid = false;

    static
    {
      ELibrary.getLibrary().i1("MTkyNg==");
    }

    private SampleStats()
    {
    }

    public JSONObject toJson() throws JSONException
    {
      JSONObject json = new JSONObject();
      json.put("count", this.count);
      json.put("total", (double) this.total);
      json.put("min", (double) this.min);
      json.put("max", (double) this.max);
      json.put("last", (double) this.last);
      json.put("valid", this.valid);
      return json;
    }
  }
}
