/*
 * Tracks a transfer as counts of units of unitSize bytes and turns them into byte totals and a
 * percentage label. fromFile describes a file that is already on disk.
 */
package com.almemex.ds2.util;

import com.edog.ELibrary;

import java.io.File;

public class TransferProgress {
	private String path = "";
	private String name = "";
	private long total = 0;
	private long done = 0;
	/**
	 * Bytes per unit; the byte getters multiply the counts by it, so with 0 they all return 0.
	 */
	private long unitSize = 0;
	private boolean finished = false;

	public TransferProgress(String filePath) {
		this.path = filePath;
	}

	public void setTotal(long total) {
		this.total = total;
	}

	public void setFinished(boolean finished) {
		this.finished = finished;
	}

	public boolean isFinished() {
		return finished;
	}

	public void setPath(String filePath) {
		this.path = filePath;
	}

	public void setName(String name) {
		this.name = name;
	}

	public void setDone(long done) {
		this.done = done;
	}

	public void setUnitSize(long unitSize) {
		this.unitSize = unitSize;
	}

	/**
	 * For example, total 10, done 4 and unitSize 1024 leave 6 × 1024 = 6144 bytes. It is 0 once
	 * done reaches total.
	 */
	public long getRemaining() {
		if (total <= done) {
			return 0;
		}
		return unitSize * (total-done);
	}

	public long getDoneBytes() {
		return unitSize * done;
	}

	public long getTotalBytes() {
		return unitSize * total;
	}

	public String getName() {
		return name;
	}

	/**
	 * The name and the share done, for example "a.mp4 40%".
	 */
	public String getLabel() {
		// Integer percent; done 2 of total 5 gives 40. A total of 0 or less shows 0% instead of
		// dividing by zero.
		return name + " " + (total <= 0 ? 0 : done * 100 / total) + "%";
	}

	/**
	 * One unit is one byte: the file's length is both the total and what is done.
	 */
	public static TransferProgress fromFile(File file) {
		TransferProgress progress = new TransferProgress(file.getPath());
		progress.setName(file.getName());
		progress.setUnitSize(1);
		progress.setTotal(file.length());
		progress.setDone(file.length());
		// Finished means only that the file exists; a missing file also has length 0.
		progress.setFinished(file.exists());
		return progress;
	}

	public static 	TransferProgress fromPath(String filePath) {
		return fromFile(new File(filePath));
	}

	static {
		ELibrary.getLibrary().i1(
				"MTYyOA==");
	}
}
