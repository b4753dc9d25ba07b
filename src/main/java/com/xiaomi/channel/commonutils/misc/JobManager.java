/*
 * A process-wide singleton that runs work on one scheduler thread. post and postDelayed run a
 * Runnable once after a delay in seconds. addJob repeats a Job at a fixed rate, keyed by its id.
 * Each run is wrapped in ScheduledJob, which saves the finish time in shared preferences, and
 * addJob reads that saved time to choose the first delay after a restart.
 */
package com.xiaomi.channel.commonutils.misc;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.SparseArray;

import com.edog.ELibrary;

import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.ScheduledThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public class JobManager
{
  private static volatile JobManager instance;
  private Object lock = new Object();
  private ScheduledThreadPoolExecutor executor = new ScheduledThreadPoolExecutor(1);
  SharedPreferences prefs;
  private SparseArray<ScheduledFuture> pendingJobs = new SparseArray<>();

  private JobManager(Context context)
  {
    this.prefs = context.getSharedPreferences("mipush_extra", 0);
  }

  /**
   * Double-checked locking on a volatile field; only the first caller's context is used to open
   * the preferences.
   */
  public static JobManager getInstance(Context context)
  {
    if (instance == null)
    {
      synchronized (JobManager.class)
      {
        if (instance == null)
        {
          instance = new JobManager(context);
        }
      }
    }
    return instance;
  }

  private static String keyFor(int id)
  {
    return "last_job_time" + id;
  }

  /**
   * Returns the future already registered for this job's id, or null when none is registered;
   * addJob uses it to refuse duplicates.
   */
  private ScheduledFuture scheduleTask(Job job)
  {
    synchronized (lock)
    {
      return pendingJobs.get(job.getId());
    }
  }

  public void post(Runnable runnable)
  {
    postDelayed(runnable, 0);
  }

  public void postDelayed(Runnable runnable, int delay)
  {
    executor.schedule(runnable, delay, TimeUnit.SECONDS);
  }

  public boolean addJob(Job job, int interval, int delay)
  {
    if (job == null || scheduleTask(job) != null)
    {
      return false;
    }
    String key = keyFor(job.getId());
    ScheduledJob scheduledJob = new ScheduledJob(this, job, key);
    // Seconds since the saved run time. With no saved time the default 0 makes this very large, so
    // the given delay is kept.
    long passed = Math.abs(System.currentTimeMillis() - prefs.getLong(key, 0)) / 1000;
    // Example: interval 3600, delay 10, last run 600 s ago: 600 < 3590, so the first run waits
    // 3000 s and falls one interval after the last run.
    if (passed < interval - delay)
    {
      delay = (int) (interval - passed);
    }
    // The executor has one thread, so runs of different jobs never overlap.
    ScheduledFuture future = executor.scheduleAtFixedRate(scheduledJob, delay, interval, TimeUnit.SECONDS);
    synchronized (lock)
    {
      pendingJobs.put(job.getId(), future);
    }
    return true;
  }

  /**
   * run calls prepare, then the job, then finish; if the job throws, finish is skipped.
   */
  static class JobRunnable
    implements Runnable
  {
    Job job;

    public JobRunnable(Job job)
    {
      this.job = job;
    }

    void finish()
    {
    }

    void prepare()
    {
    }

    @Override
    public void run()
    {
      prepare();
      job.run();
      finish();
    }

    static
    {
      ELibrary.getLibrary().i1("MjY2OA==");
    }
  }

  public static abstract class Job
    implements Runnable
  {
    public abstract int getId();
  }
}
