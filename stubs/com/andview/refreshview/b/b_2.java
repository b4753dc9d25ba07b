package com.andview.refreshview.b;

/**
 * Stand-in for XRefreshView's OnTopRefreshTime (library not served, ProGuard name kept): tells
 * whether the content is at its top, so a pull may refresh.
 */
public interface b_2 {
    boolean h();
}
