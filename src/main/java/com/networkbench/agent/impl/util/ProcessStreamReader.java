/*
 * Reads one output stream of a Process, standard output or standard error, line by line into a
 * StringBuilder on its own thread, then opens a ConditionVariable so a waiting thread knows the
 * output is complete. start spawns the thread, which runs execute through Task's run; stop sets
 * finished and closes the reader to end reading early.
 */
package com.networkbench.agent.impl.util;

import android.os.ConditionVariable;

import com.edog.ELibrary;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;

public class ProcessStreamReader extends Task
{
  private Process process;
  private ConditionVariable condition;
  private BufferedReader reader = null;
  private StringBuilder output;
  private static final String TAG = "ReadProcessStreamTask";
  private StreamType source;
  private InputStream stream = null;
  /**
   * Checked before each line is read; set by stop or at the end of execute.
   */
  private boolean finished;

  static
  {
    ELibrary.getLibrary().i1("MTkzMg==");
  }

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
    this.finished = true;
    closeQuietly();
  }

  private InputStream selectStream()
  {
    // Any type other than STDERR reads standard output.
    return this.source == StreamType.STDERR ? this.process.getErrorStream() : this.process.getInputStream();
  }

  private void readLines() throws IOException
  {
    String line;
    // readLine strips line endings and each line gets '\n' appended, so "\r\n" endings come out as
    // "\n" and the last line always ends with one.
    while (!this.finished && (line = this.reader.readLine()) != null) {
      this.output.append(line).append('\n');
    }
  }

  private void closeQuietly()
  {
    try {
      if (this.reader != null) {
        this.reader.close();
      }
    }
    catch (IOException e)
    {
    }
  }

  public void start()
  {
    new Thread(this, TAG).start();
  }

  /**
   * Returns the live builder, which the reading thread may still append to until the condition
   * opens.
   */
  public StringBuilder getOutput()
  {
    return this.output;
  }

  /**
   * Reads the stream to its end, then opens the condition for whoever waits on the output.
   */
  @Override
  public void execute()
  {
    try {
      this.stream = selectStream();
      this.reader = new BufferedReader(new java.io.InputStreamReader(this.stream));
      readLines();
    }
    catch (IOException e)
    {
    }
    finally
    {
      // Runs even when reading fails, so the condition always opens and a thread waiting on it is
      // not left blocked.
      closeQuietly();
      this.finished = true;
      this.condition.open();
    }
  }

  public static enum StreamType
  {
    STDOUT, STDERR;
  }
}
