/*
 * Debounces clicks with static fields that every caller shares: a click counts as a repeat when it
 * has the same key as the last accepted click and comes within the interval.
 */
package com.almemex.ds2.util;

public class ClickThrottle {

    private static long lastTime = 0L;
    private static long intervalMillis = 1000L;
    private static int lastKey = -1;

    /**
     * 判断是否为重复点击
     */
    public static boolean isRepeatClick() {
        return isRepeatClick(-1, intervalMillis);
    }

    /**
     * 判断是否为重复点击
     *
     * @param key 与上一次按下的键比较来判断是否重复
     */
    public static boolean isRepeatClick(int key) {
        return isRepeatClick(key, intervalMillis);
    }

    /**
     * 判断是否为重复点击
     *
     * @param key 与上一次按下的键比较来判断是否重复
     * @param interval 判定为重复点击的时间间隔(毫秒)
     */
    public static boolean isRepeatClick(int key, long interval) {
        long time = System.currentTimeMillis();
        long timeInterval = time - lastTime;
        // lastTime > 0 lets the very first call through. A repeat does not update lastTime, so the
        // window runs from the last accepted click: key 5 accepted at t=1000 with interval 1000
        // repeats at 1500 but is accepted again at 2100.
        if (lastKey == key && lastTime > 0 && timeInterval < interval) {
            return true;
        } else {
            // 记录本次点击
            lastTime = time;
            lastKey = key;
            return false;
        }
    }

}
