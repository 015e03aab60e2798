/*
 * Load callback that plays the sample once it is ready.
 */
package com.velmeto.android.commonresource.push;

import android.media.SoundPool;

/**
 * Plays a reminder sound as soon as the sound pool has loaded it (loading is asynchronous).
 */
class SoundLoadedListener implements SoundPool.OnLoadCompleteListener {

    @Override
    public void onLoadComplete(SoundPool soundPool, int sampleId, int status) {
        // A status of 0 means the load succeeded, so a failed load plays nothing.
        if (status == 0) {
            // Plays at full volume on both channels, priority 0, no loop, normal rate.
            soundPool.play(sampleId, 1, 1, 0, 0, 1);
        }
    }
}
