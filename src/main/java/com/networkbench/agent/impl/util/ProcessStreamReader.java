package com.networkbench.agent.impl.util;

import android.os.ConditionVariable;

import com.edog.ELibrary;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;

/**
 * Task that reads one stream of a process, chosen by StreamType, into an in-memory buffer.
 */
public class ProcessStreamReader extends Task
{
  private Process process;
  private ConditionVariable condition;
  private BufferedReader reader = null;
  private StringBuilder output;
  private static final String TAG = "ReadProcessStreamTask";
  private StreamType source;
  private InputStream stream = null;
  private boolean finished;

  static
  {
    ELibrary.getLibrary().i1("MTkzMg==");
  }

  /**
   * output starts empty and finished starts false. reader and stream stay null until a stream is
   * selected.
   */
  public ProcessStreamReader(Process process, ConditionVariable condition, StreamType type)
  {
    this.condition = condition;
    this.process = process;
    this.output = new StringBuilder();
    this.source = type;
    this.finished = false;
  }

  public void stop()
  {
  }

  private InputStream selectStream()
  {
    return null;
  }

  private void readLines() throws IOException
  {
  }

  private void closeQuietly()
  {
  }

  public void start()
  {
  }

  public StringBuilder getOutput()
  {
    return null;
  }

  @Override
  public void execute()
  {
  }

  public static enum StreamType
  {
    STDOUT, STDERR;
  }
}
