/*
 * After each run of the wrapped job, saves the current time under the job's key in JobManager's
 * preferences; addJob reads this time to choose the first delay.
 */
package com.xiaomi.channel.commonutils.misc;

import com.edog.ELibrary;

class ScheduledJob extends JobManager.JobRunnable
{
  final String tag;
  final JobManager outer;

  ScheduledJob(JobManager jobManager, JobManager.Job job, String tag)
  {
    super(job);
    this.outer = jobManager;
    this.tag = tag;
  }

  @Override
  void finish()
  {
    outer.prefs.edit().putLong(tag, System.currentTimeMillis()).commit();
  }

  @Override
  void prepare()
  {
    super.prepare();
  }

  static
  {
    ELibrary.getLibrary().i1("MjY3MA==");
  }
}
