package com.networkbench.agent.impl.metric;

import com.edog.ELibrary;

/**
 * Store Thread identifier information
 */
public class ThreadInfo {
	private long threadId;
	private String threadName;

	static {
		ELibrary.getLibrary().i1("MTg3Nw==");
	}

	/**
	 * Create a ThreadInfo for the current thread
	 */
	public ThreadInfo() {
		// Captures the calling thread's id and name once, so later renames of that thread are not
		// reflected.
		this(Thread.currentThread());
	}

	/**
	 * Create a new Thread identifier object with the provided id and name
	 * @param id thread identifier
	 * @param name thread name
	 */
	public ThreadInfo(long id, String name) {
		this.threadId = id;
		this.threadName = name;
	}

	/**
	 * Create a new ThreadInfo object from a given Thread instance
	 */
	public ThreadInfo(Thread t) {
		this(t.getId(), t.getName());
	}

	/**
	 * Create a ThreadInfo from a given Thread instance
	 * @param t thread to describe
	 * @return ThreadInfo for the given thread
	 */
	public static ThreadInfo fromThread(Thread t) {
		return new ThreadInfo(t);
	}

	public long getThreadId() {
		return threadId;
	}

	public String getThreadName() {
		return threadName;
	}

	public void setThreadId(long threadId) {
		this.threadId = threadId;
	}

	public void setThreadName(String threadName) {
		this.threadName = threadName;
	}

	@Override
	public String toString() {
		// A thread named main with id 1 gives "main(1)". A null name gives "Unknown(1)".
		String nameDisplay = threadName;
		if (nameDisplay == null)
			nameDisplay = "Unknown";

		return new StringBuilder()
				.append(nameDisplay)
				.append('(')
				.append(threadId)
				.append(')')
				.toString();

	}

}
