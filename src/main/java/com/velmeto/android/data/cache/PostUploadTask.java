/*
 * Background half of a post. For each path in the builder it loads, rotates and JPEG-encodes the
 * image, then takes a name from HashKeyCache for those bytes or uploads them, and joins the names
 * with commas into the query model before sending the post. The uploads and the final post run one
 * after another on the task's background thread through SyncExecutor, and the result or error goes
 * to the weakly held callback once the task completes.
 */
package com.velmeto.android.data.cache;

import android.graphics.Bitmap;

import com.velmeto.android.core.async.BaseAsyncTask;
import com.velmeto.android.data.async.ImageUtils;
import com.velmeto.android.data.async.SyncExecutor;
import com.velmeto.android.storage.cache.HashKeyCache;
import com.velmeto.android.data.network.ResponseCallback;
import com.velmeto.android.models.PostResultModel;

import java.io.ByteArrayOutputStream;
import java.lang.ref.WeakReference;

class PostUploadTask extends BaseAsyncTask {
    final PostBuilder builder;
    final WeakReference callbackRef;

    PostUploadTask(PostBuilder builder, WeakReference callbackRef) {
        this.builder = builder;
        this.callbackRef = callbackRef;
    }

    @Override
    protected Object runInBackground(Object[] params) {
        return uploadImages(params);
    }


    /**
     * If both a result and an error arrive, both callbacks fire; nothing is delivered once the
     * callback has been collected.
     */
    protected void deliverResult(PostResultModel postResultModel, Exception error) {
        ResponseCallback callback = (ResponseCallback) this.callbackRef.get();
        if(callback != null) {
            if(postResultModel!=null) callback.onSuccess(postResultModel);
            if(error!=null) callback.onError(error);
        }
    }


    @Override
    protected void onPostExecute(Object result, Exception error) {
        deliverResult((PostResultModel) result, error);
    }


    protected PostResultModel uploadImages(Object... args) {
        String imageNames = "";
        int imagesCount = this.builder.imagePaths.size();

        for(int i = 0; i < imagesCount; i++) {
            Bitmap bitmap = ImageUtils.loadBitmap(this.builder.imagePaths.get(i));
            int degree = ImageUtils.readRotation(this.builder.imagePaths.get(i));
            // The bitmap is turned by the degree ImageUtils.readRotation reports for the file.
            if(degree!=0) bitmap = ImageUtils.rotate(bitmap, degree);
            ByteArrayOutputStream baos = new ByteArrayOutputStream();
            // Quality 100 JPEG; HashKeyCache is then queried with these exact bytes.
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, baos);
            byte[] imageBytes = baos.toByteArray();
            String imageKey = HashKeyCache.getInstance().get(imageBytes);
            if(imageKey == null) {
                PostResultModel uploadResultModel =
                        (PostResultModel)
                                new SyncExecutor<>().execute(new ImageUploadRequest(this, imageBytes));
                // A comma goes only between names: names a, b and c give "a,b,c".
                imageNames = i>0 ? imageNames+","+uploadResultModel.msg : imageNames+uploadResultModel.msg;
            } else {
                imageNames = i>0 ? imageNames+","+imageKey : imageNames+imageKey;
            }
            // Recycled before the next image is decoded, to free its pixel memory.
            if(bitmap!=null&&!bitmap.isRecycled()) bitmap.recycle();
            // A failure closing the in-memory stream is ignored.
            try {
                baos.close();
            } catch (Exception e) {
            }
        }
        // With no paths imageNames stays the empty string, and the post is still sent.
        this.builder.queryModel.setImageNames(imageNames);
        PostResultModel postResultModel = (PostResultModel) new SyncExecutor<>().execute(new PostImagesRequest(this));
        return postResultModel;
    }
}
