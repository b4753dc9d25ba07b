/*
 * Holds the two endpoints of one line as final ints set once in the constructor; callers read the
 * public fields directly.
 */
package com.umeng.socialize.view.math;

/**
 * One straight stroke of a progress view, from (startX, startY) to (endX, endY).
 */
public class Segment {
	public final int startX, startY, endX, endY;

	public Segment(int startX, int startY, int endX, int endY) {
		this.startX = startX;
		this.startY = startY;
		this.endX = endX;
		this.endY = endY;
	}
}
