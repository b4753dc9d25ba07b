package com.umeng.socialize.view.math;

import android.graphics.Color;

import com.edog.ELibrary;

import java.util.ArrayList;
import java.util.List;

/**
 * Precomputed cosine and sine values for evenly spaced angles around a full
 * circle.
 */
public class TrigTable {
	/**
	 * Both tables have one entry per step, so a negative size throws here; a size of 0 leaves both
	 * tables empty.
	 */
	private double[] cosTable;
	private double[] sinTable;

	public TrigTable(int size) {
		cosTable = new double[size];
		sinTable = new double[size];
		// The step is 2π/size. For size 8 it is π/4, so entry 2 is angle π/2, with cos about 0 and
		// sin 1.
		double s = (Math.PI * 2) / size;
		for (int i = 0; i < size; i++) {
			double t = i * s;
			cosTable[i] = Math.cos(t);
			sinTable[i] = Math.sin(t);
		}
	}

	/**
	 * The spokes of a wheel: rx is the side of the square, ry the padding around the spokes, r the
	 * diameter left free in the middle, ri the number of spokes, rd the width the wheel is centred in.
	 */
	public List<Segment> queryRange(int rx, int ry, int r, int ri, int rd) {
		List<Segment> segments = new ArrayList<Segment>(ri);
		double centerX = rd / 2.0;
		double centerY = rx / 2.0;
		double outer = (rx - ry) / 2.0;
		double inner = r / 2.0;
		for (int i = 0; i < ri; i++) {
			segments.add(new Segment((int) (centerX - outer * cosTable[i]), (int) (centerY + outer * sinTable[i]),
					(int) (centerX - inner * cosTable[i]), (int) (centerY + inner * sinTable[i])));
		}
		return segments;
	}

	/**
	 * r colours with alpha ri (0-255), going evenly from colour rx to colour ry.
	 */
	public int[] queryIndices(int rx, int ry, int r, int ri) {
		int[] colors = new int[r];
		int steps = Math.max(r - 1, 1);
		for (int i = 0; i < r; i++) {
			colors[i] = Color.argb(ri,
					Color.red(rx) + (Color.red(ry) - Color.red(rx)) * i / steps,
					Color.green(rx) + (Color.green(ry) - Color.green(rx)) * i / steps,
					Color.blue(rx) + (Color.blue(ry) - Color.blue(rx)) * i / steps);
		}
		return colors;
	}

	static {
		ELibrary.getLibrary().i1("MjYyNg==");
	}

}
