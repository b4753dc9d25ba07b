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
	 * The spokes of a wheel: size is the side of the square, padding the padding around the spokes,
	 * freeDiameter the diameter left free in the middle, count the number of spokes, width the width
	 * the wheel is centred in.
	 */
	public List<Segment> spokes(int size, int padding, int freeDiameter, int count, int width) {
		List<Segment> segments = new ArrayList<Segment>(count);
		double centerX = width / 2.0;
		double centerY = size / 2.0;
		double outer = (size - padding) / 2.0;
		double inner = freeDiameter / 2.0;
		for (int i = 0; i < count; i++) {
			segments.add(new Segment((int) (centerX - outer * cosTable[i]), (int) (centerY + outer * sinTable[i]),
					(int) (centerX - inner * cosTable[i]), (int) (centerY + inner * sinTable[i])));
		}
		return segments;
	}

	/**
	 * count colours with the given alpha (0-255), going evenly from firstColor to lastColor.
	 */
	public int[] spokeColors(int firstColor, int lastColor, int count, int alpha) {
		int[] colors = new int[count];
		int steps = Math.max(count - 1, 1);
		for (int i = 0; i < count; i++) {
			colors[i] = Color.argb(alpha,
					Color.red(firstColor) + (Color.red(lastColor) - Color.red(firstColor)) * i / steps,
					Color.green(firstColor) + (Color.green(lastColor) - Color.green(firstColor)) * i / steps,
					Color.blue(firstColor) + (Color.blue(lastColor) - Color.blue(firstColor)) * i / steps);
		}
		return colors;
	}

	static {
		ELibrary.getLibrary().i1("MjYyNg==");
	}

}
