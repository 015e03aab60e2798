/*
 * The helpers are independent; a caller decodes, reads the angle and then rotates by it.
 */
package com.velmeto.android.data.async;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.media.ExifInterface;

import java.io.IOException;

/**
 * Bitmap helpers for the post upload: decode a picked file, read the angle its EXIF orientation
 * records, and turn the pixels by that angle.
 */
public class ImageUtils {

    public static Bitmap loadBitmap(String path) {
        // Decodes at full size with no sampling; an unreadable file gives null.
        return BitmapFactory.decodeFile(path);
    }

    /**
     * Degrees (0, 90, 180 or 270) the picture must be turned clockwise to stand upright; 0 when the
     * file has no readable orientation.
     */
    public static int readRotation(String path) {
        try {
            // A missing tag defaults to NORMAL, and mirrored or unknown orientations fall to the
            // default case, so they give 0.
            switch (new ExifInterface(path).getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_NORMAL)) {
                case ExifInterface.ORIENTATION_ROTATE_90:
                    return 90;
                case ExifInterface.ORIENTATION_ROTATE_180:
                    return 180;
                case ExifInterface.ORIENTATION_ROTATE_270:
                    return 270;
                default:
                    return 0;
            }
        } catch (IOException e) {
            return 0;
        }
    }

    public static Bitmap rotate(Bitmap bitmap, int degrees) {
        Matrix matrix = new Matrix();
        matrix.postRotate(degrees);
        // A 4000x3000 picture turned 90 degrees comes out 3000x4000; filtering smooths the
        // resampled pixels.
        Bitmap rotated = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
        // createBitmap can return the same object when no transform applies (e.g. 0 degrees), so
        // only a new bitmap frees the source; after a real rotation the input must not be used
        // again.
        if (rotated != bitmap) bitmap.recycle();
        return rotated;
    }
}
