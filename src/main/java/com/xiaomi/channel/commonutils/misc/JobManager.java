package com.xiaomi.channel.commonutils.misc;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.SparseArray;

import com.edog.ELibrary;

import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.ScheduledThreadPoolExecutor;

public class JobManager
{
  /**
   * The field is volatile so that every thread sees the fully published instance.
   */
  private static volatile JobManager instance;
  private Object lock = new Object();
  /**
   * There is one core thread, so scheduled jobs run one at a time, never concurrently.
   */
  private ScheduledThreadPoolExecutor executor = new ScheduledThreadPoolExecutor(1);
  private SharedPreferences prefs;
  private SparseArray<ScheduledFuture> pendingJobs = new SparseArray<>();

  private JobManager(Context context)
  {
    // Mode 0 is Context.MODE_PRIVATE, which means only this app can read these preferences.
    this.prefs = context.getSharedPreferences("mipush_extra", 0);
  }

  public static JobManager getInstance(Context context)
  {
    return null;
  }

  private static String keyFor(int id)
  {
    return null;
  }

  private ScheduledFuture scheduleTask(Job job)
  {
    return null;
  }

  public void post(Runnable runnable)
  {
  }

  public void postDelayed(Runnable runnable, int delay)
  {
  }

  public boolean addJob(Job job, int interval, int delay)
  {
    return false;
  }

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
    }

    static
    {
      ELibrary.getLibrary().i1("MjY2OA==");
    }
  }

  public static abstract class Job
    implements Runnable
  {
    /**
     * Each job identifies itself by an int id.
     */
    public abstract int getId();
  }
}
