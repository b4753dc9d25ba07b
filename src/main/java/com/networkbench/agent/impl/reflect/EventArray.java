/*
 * Holds an ordered list of EventRecord objects and serializes it as one JSON array whose elements
 * are each record's own JSON array. Records go in through add and leave through remove or clear,
 * and the same list backs getEvents, size and toString.
 */
package com.networkbench.agent.impl.reflect;

import com.edog.ELibrary;
import com.networkbench.agent.impl.harvest.type.HarvestableArray;
import com.google.gson.JsonArray;

import java.util.ArrayList;
import java.util.Collection;

public class EventArray extends HarvestableArray
{
  private final Collection<EventRecord> events = new ArrayList();

  static
  {
    ELibrary.getLibrary().i1("MTkyNA==");
  }

  @Override
  public JsonArray asJsonArray()
  {
    JsonArray array = new JsonArray();
    for (EventRecord event : this.events) {
      array.add(event.asJsonArray());
    }
    return array;
  }

  public void add(EventRecord event)
  {
    this.events.add(event);
  }

  public void remove(EventRecord event)
  {
    this.events.remove(event);
  }

  public void clear()
  {
    this.events.clear();
  }

  public Collection<EventRecord> getEvents()
  {
    // Returns the backing list itself, not a copy, so changes made through it change this array.
    return this.events;
  }

  public int size()
  {
    return this.events.size();
  }

  @Override
  public String toString()
  {
    return asJsonArray().toString();
  }
}
