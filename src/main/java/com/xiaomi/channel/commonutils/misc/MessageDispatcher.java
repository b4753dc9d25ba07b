/*
 * Runs Tasks one at a time on a worker thread that starts on first use, and reports each task's
 * start and end to the main thread. Before execute, message 0 makes ProcessorHandler call setup on
 * the main looper; afterwards, message 1 triggers onFinish. enqueueDelayed posts a TaskRunner to
 * the main handler, which enqueues the task once the delay has passed. With a positive timeout the
 * worker stops after that many idle seconds, and the next enqueue starts a new one.
 */
package com.xiaomi.channel.commonutils.misc;

import android.os.Handler;
import android.os.Looper;

import com.edog.ELibrary;

import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;

public class MessageDispatcher
{
  private Handler handler = null;
  private volatile Task current;
  private volatile boolean running = false;
  private WorkerThread worker;
  private int timeout = 0;
  private final boolean async;

  public MessageDispatcher()
  {
    this(false);
  }

  public MessageDispatcher(boolean async)
  {
    this(async, 0);
  }

  public MessageDispatcher(boolean async, int timeout)
  {
    this.handler = new ProcessorHandler(this, Looper.getMainLooper());
    this.async = async;
    this.timeout = timeout;
  }

  /**
   * Clears the worker under the same lock as enqueue, so the next enqueue creates a fresh thread.
   */
  private void drain()
  {
    synchronized (this)
    {
      worker = null;
      running = false;
    }
  }

  public void enqueue(Task task)
  {
    synchronized (this)
    {
      if (worker == null)
      {
        worker = new WorkerThread();
        // With async true the worker is a daemon thread.
        worker.setDaemon(async);
        running = true;
        worker.start();
      }
      worker.submit(task);
    }
  }

  public void enqueueDelayed(Task task, long delay)
  {
    handler.postDelayed(new TaskRunner(this, task), delay);
  }

  static
  {
    ELibrary.getLibrary().i1("MjY3Mg==");
  }

  private class WorkerThread extends Thread
  {
    private final LinkedBlockingQueue<MessageDispatcher.Task> queue = new LinkedBlockingQueue<>();

    public WorkerThread()
    {
      super("PackageProcessor");
    }

    @Override
    public void run()
    {
      // Example: timeout 0 polls every second and never stops when idle; timeout 5 stops after one
      // empty 5-second poll.
      int wait = timeout > 0 ? timeout : 1;
      while (running)
      {
        try
        {
          current = queue.poll(wait, TimeUnit.SECONDS);
          if (current != null)
          {
            // setup is posted, not awaited, so it can run on the main thread while execute is
            // already running here.
            handler.sendMessage(handler.obtainMessage(0, current));
            current.execute();
            handler.sendMessage(handler.obtainMessage(1, current));
          }
          else if (timeout > 0)
          {
            drain();
          }
        }
        catch (InterruptedException e)
        {
          // An interrupt ends the loop by clearing running.
          drain();
        }
      }
    }

    public void submit(MessageDispatcher.Task task)
    {
      queue.add(task);
    }

    static
    {
      ELibrary.getLibrary().i1("MjY3MQ==");
    }
  }

  /**
   * execute runs on the worker thread; setup and onFinish run on the main looper.
   */
  public static abstract class Task
  {
    public abstract void execute();

    public void onFinish()
    {
    }

    public void setup()
    {
    }
  }
}
