/*
 * Sync task that sends the builder's DressingPostQueryModel, reached through the owning
 * PostUploadTask, to the session host with the current token and returns the resulting
 * PostResultModel. It has to run after the image names have been set on that model.
 */
package com.velmeto.android.data.cache;

import com.velmeto.android.data.async.SyncTask;
import com.velmeto.android.request.dressing.DressingPostRequest;
import com.velmeto.android.models.PostResultModel;

class PostImagesRequest implements SyncTask {
    final PostUploadTask task;
    PostImagesRequest(PostUploadTask task) { this.task = task; }

    @Override
    public Object run() {
        return postImages();
    }

    public PostResultModel postImages() {
        DressingPostRequest request =
                DressingPostRequest.create(
                        AppSession.getInstance().getHost(),
                        AppSession.getInstance().getToken(),
                        this.task.builder.queryModel);
        return request.getResult();
    }
}
