/*
 * Keeps a start time, stop time and state; stop returns milliseconds from startTime to now only
 * while the state is STARTED, and reset clears all three.
 */
package com.networkbench.agent.impl.timing;

import com.edog.ELibrary;

public class Stopwatch
{
  private long startTime;
  private long stopTime;
  private TimerState state;

  static
  {
    ELibrary.getLibrary().i1("MTkyNw==");
  }

  public void reset()
  {
    this.startTime = 0L;
    this.stopTime = 0L;
    this.state = null;
  }

  public long stop()
  {
    // stopTime is written on every call, but the result stays -1 unless started, e.g. after reset,
    // when state is null, or on a second stop, when state is STOPPED.
    this.stopTime = System.currentTimeMillis();
    long result = -1L;
    if (this.state == TimerState.STARTED) {
      this.state = TimerState.STOPPED;
      result = this.stopTime - this.startTime;
    }
    return result;
  }

  private static enum TimerState
  {
    STOPPED, STARTED;
  }
}
