/*
 * Data holder for one view's metrics, whose public fields are written and read directly; only
 * pageName is private, behind a setter and getter.
 */
package com.networkbench.agent.impl.reflect;

import com.edog.ELibrary;

public class ViewMetrics
{
  public String url;
  public String title;
  public boolean visible;
  public boolean interactive;
  public boolean loaded;
  public String referrer;
  public String userAgent;
  public boolean secure;
  /**
   * Doubles, booleans and ints default to 0.0, false and 0, and the strings to null, until a
   * caller sets them.
   */
  public double loadTime;
  public double startTime;
  public double endTime;
  public int sdkVersion;
  public int batteryLevel;
  public double memoryMb;
  public double latitude;
  public double longitude;
  public String networkType;
  public int frameCount;
  /**
   * Bounds and sizes are shorts, so only values from -32768 to 32767 fit.
   */
  public short left;
  public short top;
  public short right;
  public short bottom;
  public short width;
  public short height;
  public double scale;
  public double density;
  private String pageName;

  static
  {
    ELibrary.getLibrary().i1("MTkyNQ==");
  }

  public void setPageName(String pageName)
  {
    this.pageName = pageName;
  }

  public String getPageName()
  {
    return this.pageName;
  }
}
