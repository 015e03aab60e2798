/*
 * Assembles a post for upload: dressUp or repo prepares a DressingPostQueryModel, addImages
 * collects local image paths, and execute starts one PostUploadTask. That task later reads
 * queryModel and imagePaths from this builder, uploads the images, writes their names into the
 * model and sends the post. The callback is held weakly, so the caller has to keep its own
 * reference or it may be collected before the result arrives.
 */
package com.velmeto.android.data.cache;

import android.os.AsyncTask;

import com.velmeto.android.data.network.ResponseCallback;
import com.velmeto.android.models.DressingItemType;
import com.velmeto.android.models.DressingPostQueryModel;
import com.velmeto.android.models.PostResultModel;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

public class PostBuilder {
    DressingPostQueryModel queryModel;
    ArrayList<String> imagePaths;
    private AsyncTask task;

    private PostBuilder(DressingPostQueryModel model) {
        this.queryModel = model;
        this.imagePaths = new ArrayList<>();
        this.task = null;
    }

    /**
     * Dress-up posts carry an empty item string.
     */
    public static PostBuilder dressUp(String content) {
        DressingPostQueryModel model = new DressingPostQueryModel().
                setItem("").
                setContent(content).
                setType(DressingItemType.DRESS_UP);

        return new PostBuilder(model);
    }

    /**
     * itemBrand goes into setItem and itemColor into setItemMerchant, as the chained calls show.
     */
    public static PostBuilder repo(String itemColor, String itemBrand, String content) {
        DressingPostQueryModel model = new DressingPostQueryModel().
                setItem(itemBrand).
                setContent(content).
                setItemMerchant(itemColor).
                setType(DressingItemType.REPO);

        return new PostBuilder(model);
    }

    public PostBuilder addImages(List<String> pathList) {
        // Only the list passed in is checked; paths added by earlier calls are not counted toward
        // the 9.
        if(pathList.size()>9) throw new IllegalArgumentException("Error: The number of bitmaps should not be larger than 9");
        this.imagePaths.addAll(pathList);
        return this;
    }

    public void execute(ResponseCallback<PostResultModel> callback) throws IllegalAccessException {
        // task is never cleared, so a second execute on the same builder throws even after the
        // first upload has finished.
        if(this.task != null) throw new IllegalAccessException("Error: The task is already running, you can not run it again!");
        WeakReference callbackRef = new WeakReference<>(callback);
        this.task = new PostUploadTask(this, callbackRef);
        // SERIAL_EXECUTOR runs posts from all builders one after another.
        this.task.executeOnExecutor(AsyncTask.SERIAL_EXECUTOR);
    }
}
