package com.velmeto.android.commonresource;

import com.velmeto.android.threading.ThreadPlus;

public class StatusPollThread extends ThreadPlus {
    /**
     * Static, so every poller reports to the newest Home's handler, not to one that is gone.
     */
    private static volatile WeakMessageHandler handler;
    /**
     * Static, so it is shared by every instance. execute only starts the thread while this is
     * false.
     */
    public static volatile boolean running;
    public StatusPollThread(WeakMessageHandler handler){
        StatusPollThread.handler = handler;
    }

    @Override
    public void execute() {
        if(!running){
            running = true;
            super.execute();
        }
    }

    @Override
    public void run() {
        super.run();
        running = false;
        // Never exits. It polls only while logged in, active and with a handler, and a failed
        // sleep is logged before the loop continues.
        while(true){
            if(UserSession.getInstance().isLoggedIn() && AppSettings.isActive() && handler != null){
                GlobalStatusChecker.getInstance(handler).fetchStatus();
            }
            try {
                Thread.sleep(30000);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

    }
}
