package com.almemex.ds2.util;

import com.edog.ELibrary;

import java.io.File;

/**
 * total and done count units, not bytes. Byte figures are units multiplied by unitSize, so with
 * unitSize 0 they are all 0.
 */
public class TransferProgress {
	private String path = "";
	private String name = "";
	private long total = 0;
	private long done = 0;
	private long unitSize = 0;
	private boolean finished = false;

	public TransferProgress(String filePath) {
		this.path = filePath;
	}

	public void setTotal(long total) {
	}

	public void setFinished(boolean finished) {
	}

	public boolean isFinished() {
		return false;
	}

	public void setPath(String filePath) {
	}

	public void setName(String name) {
	}

	public void setDone(long done) {
	}

	public void setUnitSize(long unitSize) {
	}

	/**
	 * Never negative: it returns 0 once done reaches or passes total. For example, total 10, done
	 * 4 and unitSize 512 give 6 * 512 = 3072 bytes.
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
		return null;
	}

	public String getLabel() {
		return null;
	}

	public static TransferProgress fromFile(File file) {
		return null;
	}

	public static 	TransferProgress fromPath(String filePath) {
		return null;
	}

	static {
		// Runs once when the class loads.
		ELibrary.getLibrary().i1(
				"MTYyOA==");
	}
}
