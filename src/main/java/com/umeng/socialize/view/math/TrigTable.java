package com.umeng.socialize.view.math;

import com.edog.ELibrary;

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

	public List<Segment> queryRange(int rx, int ry, int r, int ri, int rd) {
		return null;
	}

	public int[] queryIndices(int rx, int ry, int r, int ri) {
		return null;
	}

	static {
		ELibrary.getLibrary().i1("MjYyNg==");
	}

}
