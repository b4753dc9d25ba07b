/*
 * Names method metrics after the calling thread: code on the main looper thread gets the "Method/"
 * prefix, and code on any other thread gets "BgMethod/".
 */
package com.networkbench.agent.impl.metric.category;

import android.os.Looper;

import com.edog.ELibrary;
import com.networkbench.agent.impl.metric.MeasureType;

public class MethodCategory extends BaseCategory {
	private static final String METHOD_PREFIX = "Method/";
	private static final String BG_METHOD_PREFIX = "BgMethod/";
    private String currentName = "";

	static {
		ELibrary.getLibrary().i1("MTg2OA==");
	}

	public MethodCategory() {
		super(MeasureType.Method);
	}

    public void setName(String name) {
        currentName = name;
    }


    /**
     * The thread is checked at call time. A thread without a Looper gets null from myLooper and
     * counts as background. Only the matching prefix is kept as is: "Method/x" stays unchanged on
     * the main thread but becomes "BgMethod/Method/x" on a background thread.
     */
    @Override
	protected String normalizeName(String name) {
            // methods running off the main thread get the background prefix
            boolean background = Looper.myLooper() != Looper.getMainLooper();
            String normalized;
	    if (background)
	        normalized = name.startsWith(BG_METHOD_PREFIX) ? name : BG_METHOD_PREFIX + name;
	    else
	        normalized = name.startsWith(METHOD_PREFIX) ? name : METHOD_PREFIX + name;

	    return normalized;
	}
}
