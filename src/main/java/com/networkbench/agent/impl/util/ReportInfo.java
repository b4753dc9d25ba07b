/*
 * Record of one report's identifiers, time and upload state held in public fields and printed on
 * one line by toString.
 */
package com.networkbench.agent.impl.util;

import com.edog.ELibrary;

public class ReportInfo
{
  public long timestamp;
  public String appKey;
  public String deviceId;
  public String sessionId;
  public boolean uploaded;

  static
  {
    ELibrary.getLibrary().i1("MTkyOQ==");
  }

  @Override
  public String toString()
  {
    // Fields never set print as null, or 0 and false for the timestamp and flag.
    return "ReportInfo{timestamp=" + this.timestamp + ", appKey=" + this.appKey + ", deviceId=" + this.deviceId
      + ", sessionId=" + this.sessionId + ", uploaded=" + this.uploaded + "}";
  }
}
