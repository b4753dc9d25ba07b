/*
 * A no-op hook; subclasses override onHarvest to act at each harvest.
 */
package com.networkbench.agent.impl.harvest;

/**
 * Told at each harvest; does nothing unless overridden.
 */
public class HarvestAdapter {
    public void onHarvest() {
    }
}
