package com.networkbench.agent.impl.util;

import com.edog.ELibrary;

import java.util.HashMap;
import java.util.Map;
import java.util.Queue;

public class ErrorCollector
{
  /**
   * Exceptions are queued separately for each ErrorKey.
   */
  private Map<ErrorKey, Queue<RuntimeException>> errors = new HashMap();
  /**
   * Starts as null. The constructor is private, so getInstance is the only way to get an instance.
   */
  private static ErrorCollector instance = null;

  static
  {
    ELibrary.getLibrary().i1("MTkzOA==");
  }

  private ErrorCollector()
  {
  }

  public static ErrorCollector getInstance()
  {
    return null;
  }

  public void register(ErrorKey key)
  {
  }

  public void report(ErrorKey key, RuntimeException e)
  {
  }

  public void unregister(ErrorKey key)
  {
  }
}
