/*
 * Runs a ThreadPlus and logs the shared running count before and after. It catches any Exception
 * from run and logs it, so the count still goes back down.
 */
package com.velmeto.android.threading;

import android.util.Log;

class ThreadTask implements Runnable{
	final ThreadPlus owner;
	
	ThreadTask(ThreadPlus owner){
		this.owner = owner;
	}

	@Override
	public void run() {
		Log.d("ThreadPlus", "thread count: "+ThreadPlus.runningCount.incrementAndGet());
		try{
			owner.run();
		}catch(Exception e){
			Log.w("ThreadPlus", "Thread crashed!", e);
		}
		Log.d("ThreadPlus", "thread count: "+ThreadPlus.runningCount.decrementAndGet());
	}
	
}
