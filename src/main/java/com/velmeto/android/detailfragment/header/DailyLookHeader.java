/*
 * Builds the header of a daily-look detail page by inflating a layout and filling it from a
 * DressingItemModel. The content lives in the inflated view returned by getView, not in this
 * View's own drawing. bindViews finds the child views and installs the click listeners, then
 * bindData fills them. The number of comma-separated image URLs decides the layout: one or two
 * large images, or a grid. The click listeners read item, images, profileOpener and the lazily
 * built imageDialog directly from this object, and setCommentCount later refreshes the comment
 * count and the empty-state view.
 */
package com.velmeto.android.detailfragment.header;

import android.content.Context;
import android.graphics.Bitmap;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;

import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.assist.ImageScaleType;
import com.velmeto.android.commonresource.helper.listener.ProfileClickListener;
import com.velmeto.android.commonresource.utils.StringUtils;
import com.velmeto.android.commonresource.utils.TimeUtils;
import com.velmeto.android.commonresource.widget.LargeImageDialog;
import com.velmeto.android.data.cache.ImageLoader;
import com.velmeto.android.detailfragment.adapter.DetailImageAdapter;
import com.velmeto.android.models.DressingItemModel;
import com.velmeto.android.res.Layout;
import com.velmeto.android.res.Strings;
import com.velmeto.android.res.ViewIds;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class DailyLookHeader extends View {

    private ImageView avatar;
    private TextView nameView;
    private TextView timeView;
    private TextView contentView;
    private View expandLayout;
    private ImageView image1;
    private ImageView image2;
    private GridView gridView;
    private TextView commentCountView;
    private TextView lastLickNameView;
    private TextView lickNumView;
    private View emptyView;

    private int commentCount;

    private View header;
    /**
     * Package-private so that the click listeners can read its userid and name when clicked.
     */
    DressingItemModel item;
    ProfileClickListener profileOpener;
    /**
     * Null until an image listener first opens the viewer; after that all three image listeners
     * reuse it.
     */
    LargeImageDialog imageDialog;

    /**
     * Replaced by the parsed URL list in bindData. The image listeners compare click positions
     * against its size.
     */
    List<String> images = new ArrayList<String>();


    /**
     * 图片加载配置
     */
    private DisplayImageOptions imageOptions = new DisplayImageOptions.Builder()
            .cacheInMemory(true)
            .imageScaleType(ImageScaleType.EXACTLY)
            .bitmapConfig(Bitmap.Config.RGB_565)
            .showImageOnLoading(com.velmeto.android.resources.DrawableRes.image_loading_pic)
            .cacheOnDisk(true)
            .build();

    /**
     * One listener instance is shared by the avatar and the name. It only stores this reference,
     * so creating it before the constructor body runs is harmless.
     */
    private OnClickListener avatarClickListener = new DailyLookAvatarClickListener(this);


    public DailyLookHeader(Context context, ViewGroup root, DressingItemModel item) {
        super(context);
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // Inflated with attachToRoot false: root only supplies layout parameters, and the caller
        // adds the view returned by getView.
        this.header = inflater.inflate(Layout.view_dailylookdetail_header, root, false);

        this.item = item;
        this.profileOpener = new ProfileClickListener(context);

        // bindViews must run first, because bindData writes into the views it looks up.
        bindViews();
        bindData();
    }

    private void bindViews() {
        avatar = (ImageView) header.findViewById(ViewIds.iv_profile);
        nameView = (TextView) header.findViewById(ViewIds.tv_name);
        timeView = (TextView) header.findViewById(ViewIds.tv_publishTime);
        contentView = (TextView) header.findViewById(ViewIds.tv_content);
        expandLayout = header.findViewById(ViewIds.ll_expand);
        image1 = (ImageView) header.findViewById(ViewIds.iv_dailylook1);
        image2 = (ImageView) header.findViewById(ViewIds.iv_dailylook2);
        gridView = (GridView) header.findViewById(ViewIds.gv_collapse);
        commentCountView = (TextView) header.findViewById(ViewIds.tv_comment);
        lastLickNameView = (TextView) header.findViewById(ViewIds.tv_last_lick_name);
        lickNumView = (TextView) header.findViewById(ViewIds.tv_lick_num);
        emptyView = header.findViewById(ViewIds.empty_view);

        image1.setOnClickListener(new DailyLookFirstImageClickListener(this));
        image2.setOnClickListener(new DailyLookSecondImageClickListener(this));
        gridView.setOnItemClickListener(new GridItemClickListener(this));
        avatar.setOnClickListener(avatarClickListener);
        nameView.setOnClickListener(avatarClickListener);
    }

    private void bindData() {
        // With a null item, the views stay as inflated and only the click listeners are set.
        if (item != null) {
            String url = item.header;
            if (!StringUtils.isEmpty(url)) {
                com.nostra13.universalimageloader.core.ImageLoader.getInstance().displayImage(ImageLoader.originalUrl(url), avatar, imageOptions);
            }
            nameView.setText(item.name);
            timeView.setText(TimeUtils.formatRelativeTime(getContext(),
                    item.date));
            contentView.setText(item.content);
            // item.images must be non-null. split drops trailing empty strings, so "a,b," gives 2
            // entries and "," gives 0, while "" gives one empty entry that shows no image.
            // Arrays.asList returns a list of fixed size.
            images = Arrays.asList(item.images.split(","));
            int imageCount = images.size();
            if (imageCount == 1) {
                expandLayout.setVisibility(View.VISIBLE);
                gridView.setVisibility(View.GONE);
                image1.setVisibility(View.VISIBLE);
                // INVISIBLE rather than GONE keeps the second slot's space, so a single image
                // keeps the same size it has in the two-image layout.
                image2.setVisibility(View.INVISIBLE);
                String imageUrl = images.get(0);
                if (!StringUtils.isEmpty(imageUrl)) {
                    com.nostra13.universalimageloader.core.ImageLoader.getInstance()
                            .displayImage(ImageLoader.largeWithWatermark(imageUrl, item.name), image1, imageOptions);
                }
            } else if (imageCount == 2) {
                expandLayout.setVisibility(View.VISIBLE);
                gridView.setVisibility(View.GONE);
                image1.setVisibility(View.VISIBLE);
                image2.setVisibility(View.VISIBLE);

                String imageUrl = images.get(0);
                if (!StringUtils.isEmpty(imageUrl)) {
                    com.nostra13.universalimageloader.core.ImageLoader.getInstance()
                            .displayImage(ImageLoader.largeWithWatermark(imageUrl, item.name), image1, imageOptions);
                }

                String imageUrl2 = images.get(1);
                if (!StringUtils.isEmpty(imageUrl2)) {
                    com.nostra13.universalimageloader.core.ImageLoader.getInstance()
                            .displayImage(ImageLoader.largeWithWatermark(imageUrl2, item.name), image2, imageOptions);
                }
            } else {
                expandLayout.setVisibility(View.GONE);
                gridView.setVisibility(View.VISIBLE);

                DetailImageAdapter imageAdapter = new DetailImageAdapter(
                        getContext(), images
                );
                gridView.setAdapter(imageAdapter);
            }

            commentCount = item.comments;

            // Fills the count into the comment_num format string. setCommentCount repeats these
            // steps when the count changes.
            String commentNum = String.format(getContext().getString(Strings.comment_num),
                    commentCount);
            commentCountView.setText(commentNum);
            // The like count and the last liker's name are shown only when suck is positive;
            // otherwise both views are hidden.
            if (item.suck > 0) {
                String lickNum = String.format(getContext().getString(Strings.lick_num),
                        item.suck);
                lickNumView.setText(lickNum);
                lastLickNameView.setText(item.lastsuck);
            } else {
                lastLickNameView.setVisibility(View.GONE);
                lickNumView.setVisibility(View.GONE);
            }

            if (commentCount > 0) {
                emptyView.setVisibility(View.GONE);
            } else {
                emptyView.setVisibility(View.VISIBLE);
            }
        }
    }


    /**
     * Updates the count text and switches the empty-state view: for example, a count of 0 shows
     * emptyView and 3 hides it. It needs the views from bindViews, which the constructor has
     * already run.
     */
    public void setCommentCount(int count) {
        commentCount = count;
        String commentNum = String.format(getContext().getString(Strings.comment_num),
                commentCount);
        commentCountView.setText(commentNum);
        if (commentCount > 0) {
            emptyView.setVisibility(View.GONE);
        } else {
            emptyView.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Returns the inflated layout. This is what gets placed on screen, not the DailyLookHeader
     * object itself.
     */
    public View getView() {
        return header;
    }
}
