/*
 * Holds trace segments keyed by UUID until harvest and serializes each one as [id, startTime,
 * harvestTime]. A stored segment gets its buffer field pointed at this buffer and loses it when it
 * is removed or cleared. Fullness is decided by a running size counter kept apart from the map,
 * while completeness is decided by whether the map is empty.
 */
package com.networkbench.agent.impl.trace.cache;

import com.edog.ELibrary;
import com.networkbench.agent.impl.harvest.type.HarvestableArray;
import com.networkbench.agent.impl.logging.AgentLogger;
import com.networkbench.agent.impl.logging.ConfigProvider;
import com.networkbench.agent.impl.segment.SegmentEntry;
import com.networkbench.agent.impl.segment.SegmentKey;
import com.google.gson.JsonArray;

import java.util.Collection;
import java.util.Collections;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

public class TraceBuffer extends HarvestableArray {

    /**
     * Max number of segments to store in a given buffer
     */
    public static final int MAX_SIZE = 2000;

    /**
     * Map of segment ids to TraceSegment instances
     */
    private final ConcurrentHashMap<UUID, TraceSegment> segments = new ConcurrentHashMap<>();

    /**
     * Size of the buffer
     */
    private int size = 0;

    /**
     * Set of Segment IDs in progress of being digested
     */
    private final Set<UUID> completedIds = Collections.synchronizedSet(new HashSet<UUID>());

    /**
     * Time of last harvest
     */
    private long lastHarvestTime = 0L;

    /**
     * Was harvest already attempted?
     */
    private boolean harvested = false;

    private final AgentLogger log = ConfigProvider.getLogger();

    public TraceSegment segment;

    //Segments contained by this buffer
    private Map<SegmentKey, Collection<SegmentEntry>> segmentsByKey;

    public long startTime;
    public long endTime;

    static {
        ELibrary.getLibrary().i1("MTg2MA==");
    }

    public TraceBuffer() {
    }

    /**
     * The segment given here is kept only in the public field and is not added to the map, so
     * isComplete stays true until addSegment is called.
     */
    public TraceBuffer(TraceSegment segment) {
        this.segment = segment;
        startTime = segment.startTime;
        endTime = startTime;
    }

    public void addSegment(TraceSegment segment) {
        // Null segments and ids already stored are ignored, so adding the same segment again
        // neither counts it twice nor replaces it.
        if (segment == null || segments.containsKey(segment.id)) {
            return;
        }
        // The size grows even when the id is in completedIds and the segment is not stored. Such
        // segments count toward MAX_SIZE but never appear in getSegments or in the JSON.
        size += 1;
        if (!completedIds.contains(segment.id)) {
            segment.buffer = this;
            segments.put(segment.id, segment);
        }
    }

    public void removeSegment(TraceSegment segment) {
        // A segment whose harvestTime is nonzero is kept, so only segments that have not been
        // harvested can be removed.
        if (segment == null || !segments.containsKey(segment.id) || segment.harvestTime != 0L) {
            return;
        }
        segment.buffer = null;
        segments.remove(segment.id);
        size -= 1;
    }

    public Map<UUID, TraceSegment> getSegments() {
        return segments;
    }

    /**
     * Uses the counter, not the map: after 2000 adds and 5 removals the size is 1995, and the
     * buffer is no longer full.
     */
    public boolean isFull() {
        return size >= MAX_SIZE;
    }

    public boolean isComplete() {
        return segments.size() == 0;
    }

    /**
     * Detaches and drops every stored segment but leaves size unchanged, so a cleared buffer
     * reports complete while isFull can still return true.
     */
    public void clear() {
        for (TraceSegment segment : segments.values()) {
            segment.buffer = null;
        }
        segments.clear();
    }

    @Override
    public JsonArray asJsonArray() {
        JsonArray array = new JsonArray();
        for (TraceSegment segment : segments.values()) {
            array.add(segmentToJson(segment));
        }
        return array;
    }

    /**
     * [id, startTime, harvestTime]
     */
    private JsonArray segmentToJson(final TraceSegment segment) {
        JsonArray array = new JsonArray();
        array.add(segment.id.toString());
        array.add(segment.startTime);
        array.add(segment.harvestTime);
        return array;
    }

}
