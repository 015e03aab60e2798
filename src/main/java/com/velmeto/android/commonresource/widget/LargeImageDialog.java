/*
 * A cancelable dialog that pages through image URLs in a ViewPager, shows an "n/count" position
 * label and can save the current image as a JPEG on external storage. Callers fill the list and
 * the starting page with setImageUrls. Once onCreate has bound the views, refresh hands the list
 * to the pager adapter and jumps to that page. onCreate also installs page-change, click and show
 * listeners, each given this dialog. Saving takes decoded bitmaps from bitmapCache, keyed by URL,
 * and only when the image loader's disk cache already holds that image.
 */
package com.velmeto.android.commonresource.widget;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.Window;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.assist.ImageScaleType;
import com.velmeto.android.commonresource.IdRes;
import com.velmeto.android.commonresource.LayoutIds;
import com.velmeto.android.commonresource.StringIds;
import com.velmeto.android.commonresource.utils.StringUtils;
import com.velmeto.android.storage.cache.LruCache;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class LargeImageDialog extends Dialog {
    private final Context context;
    private Window window = null;
    /**
     * setImageUrls clears this list and copies URLs into it, and refresh gives it to the adapter.
     */
    List<String> imageUrls = new ArrayList<>();

    public LargeImageDialog(Context context, int theme) {
        super(context, theme);

        this.context = context;
        // A default cache that setBitmapCache can replace.
        bitmapCache = new LruCache<>(16);
    }

    public void setBitmapCache(LruCache<Bitmap> bitmapCache) {
        this.bitmapCache = bitmapCache;
    }

    String imageSource;
    LruCache<Bitmap> bitmapCache;
    int currentIndex;
    /**
     * -1 means no starting page; refresh applies only an index that is inside the adapter's count.
     */
    private int initialIndex = -1;
    private ViewPager viewPager;
    private ImagePagerAdapter pagerAdapter;
    private TextView indexText;
    private TextView saveButton;
    private TextView largeImageButton;
    ProgressBar progressBar;
    View currentView;

    /**
     * Image loading options: each view is cleared before it loads, images are kept on disk, scaled
     * exactly, and decoded as RGB_565, which uses 2 bytes per pixel and has no alpha.
     */
    DisplayImageOptions displayOptions = new DisplayImageOptions.Builder()
            .resetViewBeforeLoading(true).cacheOnDisk(true)
            .imageScaleType(ImageScaleType.EXACTLY)
            .bitmapConfig(Bitmap.Config.RGB_565)
            .build();

    /**
     * Does nothing before onCreate, while viewPager is still null.
     */
    final void refresh() {
        if (viewPager != null) {
            pagerAdapter.setData(imageUrls);
            pagerAdapter.notifyDataSetChanged();
            int count = pagerAdapter.getCount();
            // An out-of-range start index is ignored, and the pager stays where it is.
            if (initialIndex >= 0 && initialIndex < count) {
                viewPager.setCurrentItem(initialIndex, false);
            }
            updateIndexText(viewPager.getCurrentItem());
        }
    }

    public void setImageSource(String imageSource) {
        this.imageSource = imageSource;
    }

    /**
     * A null list leaves the gallery empty. The index is stored unchecked and validated later in
     * refresh.
     */
    public void setImageUrls(List<String> urls, int initialIndex) {
        imageUrls.clear();
        if (urls != null) {
            imageUrls.addAll(urls);
        }
        this.initialIndex = initialIndex;
        this.currentIndex = this.initialIndex;
    }

    /**
     * Ignored until onCreate has created the adapter.
     */
    void showIndex(int index) {
        if (pagerAdapter != null) {
            this.currentIndex = index;
            updateIndexText(index);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(LayoutIds.full_image_dlg);
        setCancelable(true);

        viewPager = (ViewPager) findViewById(IdRes.vp_gallery);
        indexText = (TextView) findViewById(IdRes.tv_imageindex);
        saveButton = (TextView) findViewById(IdRes.btn_save_to_gallery);
        largeImageButton = (TextView) findViewById(IdRes.btn_largeImage);
        progressBar = (ProgressBar) findViewById(IdRes.pb_wheel);

        // The adapter gets this dialog and the context given to the constructor.
        pagerAdapter = new ImagePagerAdapter(this, context);
        viewPager.setAdapter(pagerAdapter);

        saveButton.setOnClickListener(new SaveClickListener(this));
        viewPager.addOnPageChangeListener(new PageChangeListener(this));
        largeImageButton.setOnClickListener(new LargeImageClickListener(this));
        // The show listener receives this dialog.
        setOnShowListener(new ShowListener(this));
    }

    /**
     * Writes a quality-100 JPEG into an app folder on external storage, then asks the media
     * scanner to index it. Nothing happens if storage is not mounted. If compressing fails or the
     * stream throws, the partial file is deleted and the failure toast shows; the stream is closed
     * on every path.
     */
    private void saveBitmap(String fileName, Bitmap bitmap) {
        if (Environment.getExternalStorageState().equals(
                Environment.MEDIA_MOUNTED)) {
            // A fixed folder directly under the external storage root.
            File appDir = new File(
                    Environment.getExternalStorageDirectory(), "裙摆");
            if (!appDir.exists()) {
                appDir.mkdirs();
            }
            File file = new File(appDir, fileName);
            FileOutputStream fos = null;
            try {
                fos = new FileOutputStream(file);
                // With a null bitmap the opened file stays empty, and no toast is shown.
                if (bitmap != null) {
                    if (bitmap.compress(Bitmap.CompressFormat.JPEG, 100,
                            fos)) {
                        // The data is flushed before the broadcast so the media scanner reads a
                        // complete file.
                        fos.flush();

                        Intent intent = new Intent(
                                Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
                        Uri uri = Uri.fromFile(file);
                        intent.setData(uri);
                        // The scan broadcast makes the saved file visible to gallery apps.
                        context.sendBroadcast(intent);

                        // The success toast appends the folder path to its message.
                        Toast.makeText(
                                context,
                                context.getString(StringIds.success_save_to_gallery)
                                        + appDir.getPath(),
                                Toast.LENGTH_LONG).show();
                    } else {
                        file.delete();
                        Toast.makeText(context, StringIds.failed_save_to_gallery, Toast.LENGTH_LONG).show();
                    }
                }
            } catch (FileNotFoundException e) {
                file.delete();
                e.printStackTrace();
                Toast.makeText(context, StringIds.failed_save_to_gallery, Toast.LENGTH_LONG).show();
            } catch (IOException e) {
                file.delete();
                e.printStackTrace();
                Toast.makeText(context, StringIds.failed_save_to_gallery, Toast.LENGTH_LONG).show();
            } finally {
                try {
                    if (fos != null) {
                        fos.close();
                    }
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
    }

    /**
     * Saves the page the pager currently shows. An empty URL does nothing. Unmounted storage shows
     * the failure toast. If the loader's disk cache lacks the image, nothing is saved and no toast
     * is shown.
     */
    final void saveCurrentImage() {
        if (viewPager != null) {
            int index = viewPager.getCurrentItem();
            String currentUrl = imageUrls.get(index);
            if (!StringUtils.isEmpty(currentUrl)) {
                if (isStorageMounted()) {
                    Intent intent = new Intent(
                            Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
                    // The disk-cache lookup uses the adapter's URL for this page.
                    if (ImageLoader.getInstance()
                            .getDiskCache().get(pagerAdapter.urlAt(index)) != null) {
                        // The bitmap is looked up in bitmapCache under the list URL; a miss shows
                        // the failure toast.
                        Bitmap bitmap = bitmapCache.get(currentUrl);
                        if (bitmap != null) {
                            saveBitmap(createFileName(), bitmap);
                        } else {
                            Toast.makeText(context,
                                    StringIds.failed_save_to_gallery,
                                    Toast.LENGTH_LONG).show();
                        }
                    }
                } else {
                    Toast.makeText(context,
                            StringIds.failed_save_to_gallery,
                            Toast.LENGTH_LONG).show();
                }
            }
        }
    }

    /**
     * Shows a 1-based position: index 2 with 5 pages reads "3/5". A negative or out-of-range
     * index, or an empty adapter, shows a blank label.
     */
    private void updateIndexText(int index) {
        if (pagerAdapter != null && indexText != null) {
            int count = pagerAdapter.getCount();
            String text;
            int pos = (index + 1);
            if (pos <= 0 || pos > count || count <= 0) {
                text = "";
            } else {
                text = pos + "/" + count;
            }
            indexText.setText(text);
        }
    }

    /**
     * The name follows local time down to the second, so two saves in the same second get the same
     * name and the later save overwrites the file.
     */
    private String createFileName() {
        Date date = new Date(System.currentTimeMillis());
        SimpleDateFormat dateFormat = new SimpleDateFormat(
                "'IMG'_yyyyMMdd_HHmmss");
        return dateFormat.format(date) + ".jpg";
    }

    /**
     * Putting the constant first means a null storage state compares as false instead of throwing.
     */
    private boolean isStorageMounted() {
        return Environment.MEDIA_MOUNTED.equals(Environment
                .getExternalStorageState());
    }
}
