/*
 * Sync task that downloads the bytes at one URL through DownloadRequest; run returns them so a
 * SyncExecutor can pass them back to ImageLoadTask.
 */
package com.velmeto.android.data.cache;

import com.velmeto.android.data.async.SyncTask;
import com.velmeto.android.data.network.DownloadRequest;

class ImageDownloadRequest implements SyncTask<byte[]> {
    final ImageLoadTask task;
    final String url;

    ImageDownloadRequest(ImageLoadTask task, String url) {
        this.task = task;
        this.url = url;
    }

    @Override
    public Object run() { return download(); }

    public byte[] download() {
        return DownloadRequest.create(this.url).doRequest();
    }
}
