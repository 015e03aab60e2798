/*
 * Sync task that uploads one image's bytes with an UploadFileRequest to the session host, sending
 * no session token, and returns the PostResultModel; PostUploadTask reads that model's msg as the
 * uploaded image's name.
 */
package com.velmeto.android.data.cache;

import com.velmeto.android.data.async.SyncTask;
import com.velmeto.android.request.dressing.UploadFileRequest;
import com.velmeto.android.models.PostResultModel;

class ImageUploadRequest implements SyncTask {

    final PostUploadTask task;
    final byte[] fileData;

    ImageUploadRequest(PostUploadTask task, byte[] fileData) {
        this.task = task;
        this.fileData = fileData;
    }

    @Override
    public Object run() {
        return uploadImage();
    }

    public PostResultModel uploadImage() {
        UploadFileRequest request = UploadFileRequest.create(
                AppSession.getInstance().getHost(),
                this.fileData);
        return request.getResult();
    }
}
