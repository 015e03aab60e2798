/*
 * Background image fetch for one ImageView. runInBackground turns the image name into a large or
 * thumbnail URL, takes the bytes from the loader's byte cache or downloads them synchronously, and
 * decodes them to a Bitmap. onPostExecute sets the bitmap only while the view is still reachable
 * and the loader's task cache still maps that view's key to this task, so a result from a request
 * replaced by a later load on the same view is dropped.
 */
package com.velmeto.android.data.cache;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.util.Log;
import android.widget.ImageView;

import com.velmeto.android.core.async.BaseAsyncTask;
import com.velmeto.android.data.async.SyncExecutor;

import java.lang.ref.WeakReference;

class ImageLoadTask extends BaseAsyncTask<String, Object, Bitmap> {
    final ImageLoader loader;
    final ImageSize size;
    final WeakReference viewRef;

    ImageLoadTask(ImageLoader loader, ImageSize size, WeakReference viewRef) {
        this.loader = loader;
        this.size = size;
        this.viewRef = viewRef;
    }

    @Override
    protected Bitmap runInBackground(String... strings) {
        String imageName = strings[0];
        String key = null;
        // Only LARGE_IMAGE selects the large URL; every other ImageSize, watermark variants
        // included, falls through to thumbUrl.
        if(size == ImageSize.LARGE_IMAGE) {
            key = ImageLoader.largeUrl(imageName);
        }else {
            key = ImageLoader.thumbUrl(imageName);
            Log.d("ImageRequestController", "thumb url = " + key);
        }
        byte[] bytes = this.loader.bytesCache.get(key);
        if(bytes == null) {
            SyncExecutor<byte[]> executor = new SyncExecutor<>();
            bytes = executor.execute(new ImageDownloadRequest(this, key));
        }
        // The put runs on cache hits as well as after a download.
        this.loader.bytesCache.put(key, bytes);
        return BitmapFactory.decodeByteArray(bytes, 0, bytes.length);
    }

    @Override
    protected void onPostExecute(Bitmap bitmap, Exception error) {
        if(error!=null) error.printStackTrace();
        if(bitmap != null) {
            ImageView view = (ImageView) viewRef.get();
            if(view == null) return;
            // Same key format that ImageLoader.load uses when registering a task, so this finds
            // the task most recently started for this view.
            String viewKey = String.valueOf(view.hashCode());
            WeakReference taskRef = this.loader.taskCache.get(viewKey);
            if(taskRef != null && taskRef.get() == this) {
                view.setImageBitmap(bitmap);
            }
        }
    }
}
