package com.velmeto.android.commonresource;

import com.velmeto.android.threading.ThreadPlus;

public class StatusPollThread extends ThreadPlus {
    /**
     * Static, so every poller reports to the newest Home's handler, not to one that is gone.
     */
    private static volatile WeakMessageHandler handler;
    /**
     * Static, so it is shared by every instance. execute only starts the thread while this is
     * false; it stays true until that poller is stopped.
     */
    public static volatile boolean running;
    /**
     * True from the execute that started this instance's thread until stop.
     */
    private volatile boolean polling;
    private volatile Thread thread;
    public StatusPollThread(WeakMessageHandler handler){
        StatusPollThread.handler = handler;
    }

    @Override
    public void execute() {
        if(!running){
            running = true;
            polling = true;
            super.execute();
        }
    }

    @Override
    public void run() {
        super.run();
        thread = Thread.currentThread();
        // Loops until stop. It polls only while logged in, active and with a handler, and a failed
        // sleep is logged before the loop continues.
        while(polling){
            if(UserSession.getInstance().isLoggedIn() && AppSettings.isActive() && handler != null){
                GlobalStatusChecker.getInstance(handler).fetchStatus();
            }
            try {
                Thread.sleep(30000);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        synchronized (this) {
            thread = null;
        }
    }

    /**
     * Ends this poller's loop, waking it from its sleep, so the next execute starts a new one.
     */
    public synchronized void stop() {
        if(polling){
            polling = false;
            running = false;
            if(thread != null) thread.interrupt();
        }
    }
}
