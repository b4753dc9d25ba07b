/*
 * Keeps running totals for one key: each add call raises the count by one and sums the times and
 * byte sizes. The setters overwrite count, total and exclusive directly, while the byte sums can
 * only grow through add and have no getters.
 */
package com.networkbench.agent.impl.stats;

/**
 * Sums of one metric: count, total and exclusive time, request and response bytes.
 */
public class MetricItem {
    private final String name;
    private int count;
    private long total;
    private long exclusive;
    private long requestBytes;
    private long responseBytes;

    public MetricItem(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public long getTotal() {
        return total;
    }

    public void setTotal(long total) {
        this.total = total;
    }

    public long getExclusive() {
        return exclusive;
    }

    public void setExclusive(long exclusive) {
        this.exclusive = exclusive;
    }

    /** Counts one more event with these values. */
    public void add(long duration, long exclusive, long requestBytes, long responseBytes) {
        // For example, add(30,10,100,200) then add(20,5,0,50) leaves count 2, total 50, exclusive
        // 15, request bytes 100 and response bytes 250.
        count++;
        total += duration;
        this.exclusive += exclusive;
        this.requestBytes += requestBytes;
        this.responseBytes += responseBytes;
    }
}
