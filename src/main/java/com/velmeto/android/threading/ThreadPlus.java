/*
 * Runs work on one of two process-wide pools: an unbounded cached pool by default, or a
 * five-thread fixed pool when constructed with true. execute wraps this object in a ThreadTask,
 * which counts running tasks and catches exceptions thrown by run.
 */
package com.velmeto.android.threading;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.atomic.AtomicInteger;

public class ThreadPlus implements Runnable {
	private static final ExecutorService	cachedPool	= Executors.newCachedThreadPool(new NamedThreadFactory("ThreadPlus-cached"));
	/**
	 * With all five threads busy, further submissions wait in the queue until a thread is free.
	 */
	private static final ExecutorService	fixedPool	= Executors.newFixedThreadPool(5, new NamedThreadFactory("ThreadPlus-fixed"));
	/**
	 * Shared by both pools, so it counts running tasks across all instances.
	 */
	protected static final AtomicInteger runningCount = new AtomicInteger();
	private final boolean					useFixedPool;
	private Runnable						task;

	public ThreadPlus() {
		this(false);
	}
	
	public ThreadPlus(boolean useFixedPool) {
		this.useFixedPool = useFixedPool;
	}

	public void execute() {
		ThreadTask tt = new ThreadTask(this);
		if (useFixedPool) {
			fixedPool.submit(tt);
		} else {
			cachedPool.submit(tt);
		}
	}

	@Override
	public void run() {
		if(task!=null){
			task.run();
		}
	}

}
