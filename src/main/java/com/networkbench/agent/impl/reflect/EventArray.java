package com.networkbench.agent.impl.reflect;

import com.edog.ELibrary;
import com.networkbench.agent.impl.harvest.type.HarvestableArray;
import com.google.gson.JsonArray;

import java.util.ArrayList;
import java.util.Collection;

/**
 * Harvestable collection of EventRecord entries.
 */
public class EventArray extends HarvestableArray
{
  /**
   * Backed by an ArrayList, so insertion order is kept and duplicates are allowed. The field is
   * final, so this one collection lives as long as the object.
   */
  private final Collection<EventRecord> events = new ArrayList();

  static
  {
    ELibrary.getLibrary().i1("MTkyNA==");
  }

  @Override
  public JsonArray asJsonArray()
  {
    return null;
  }

  public void add(EventRecord event)
  {
  }

  public void remove(EventRecord event)
  {
  }

  public void clear()
  {
  }

  public Collection<EventRecord> getEvents()
  {
    return null;
  }

  public int size()
  {
    return 0;
  }

  @Override
  public String toString()
  {
    return null;
  }
}
