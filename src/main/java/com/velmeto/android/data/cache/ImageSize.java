/*
 * Requested image variants; ImageLoadTask treats only LARGE_IMAGE specially, and all others load
 * thumbnails.
 */
package com.velmeto.android.data.cache;

public enum ImageSize {
    LARGE_IMAGE_WITH_WATERMARK,
    MIDDLE_IMAGE_WITH_WATERMARK,
    LARGE_IMAGE,
    MIDDLE_IMAGE,
    THUMBNAIL_IMAGE
}
