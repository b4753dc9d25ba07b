/*
 * Subclasses supply their own JSON array form for harvesting.
 */
package com.networkbench.agent.impl.harvest.type;

import com.google.gson.JsonArray;

/**
 * Something harvested as a JSON array.
 */
public abstract class HarvestableArray {
    public abstract JsonArray asJsonArray();
}
