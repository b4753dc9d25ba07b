/*
 * XRefreshView asks this before a downward drag may start a pull.
 */
package com.andview.refreshview.listener;

/**
 * Stand-in for XRefreshView's OnTopRefreshTime (library not served): tells
 * whether the content is at its top, so a pull may refresh.
 */
public interface OnTopRefreshTime {
    boolean isTop();
}
