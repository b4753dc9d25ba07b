/*
 * Stores one event's count, label, begin and end times and detail, all fixed at construction, and
 * serializes them as a five-element positional JSON array.
 */
package com.networkbench.agent.impl.reflect;

import com.edog.ELibrary;
import com.networkbench.agent.impl.harvest.type.HarvestableArray;
import com.google.gson.JsonArray;

public class EventRecord extends HarvestableArray
{
  private int count;
  private String label;
  private int beginTime;
  private int endTime;
  private String detail;

  static
  {
    ELibrary.getLibrary().i1("MTkyMw==");
  }

  public EventRecord(int count, String label, int beginTime, int endTime, String detail)
  {
    this.count = count;
    this.label = label;
    this.beginTime = beginTime;
    this.endTime = endTime;
    this.detail = detail;
  }

  public int getCount()
  {
    return this.count;
  }

  /**
   * [count, label, beginTime, endTime, detail]
   */
  @Override
  public JsonArray asJsonArray()
  {
    // Position, not a name, identifies each value, so changing the order of these adds changes the
    // layout of the output.
    JsonArray array = new JsonArray();
    array.add(this.count);
    array.add(this.label);
    array.add(this.beginTime);
    array.add(this.endTime);
    array.add(this.detail);
    return array;
  }

  @Override
  public String toString()
  {
    // Gives the same text as the JSON array, e.g. count 3, label "tap", times 10 and 25 and detail
    // "x" print as [3,"tap",10,25,"x"].
    return asJsonArray().toString();
  }
}
