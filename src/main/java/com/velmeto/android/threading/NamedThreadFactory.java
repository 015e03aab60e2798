/*
 * Names each new thread with a fixed prefix and a counter: the prefix "ThreadPlus-cached" gives
 * "ThreadPlus-cached-1", then "ThreadPlus-cached-2".
 */
package com.velmeto.android.threading;

import java.util.concurrent.ThreadFactory;
import java.util.concurrent.atomic.AtomicInteger;

public class NamedThreadFactory implements ThreadFactory {
	private AtomicInteger threadCounter = new AtomicInteger();
	private String namePrefix;
	public NamedThreadFactory(String namePrefix) {
		this.namePrefix = namePrefix;
	}

	@Override
	public Thread newThread(Runnable runnable) {
		// The atomic counter keeps names unique when a pool makes several threads at once.
		int count = threadCounter.incrementAndGet();

		String threadName = namePrefix + "-" + count;
		return new Thread(runnable, threadName);
	}

}
